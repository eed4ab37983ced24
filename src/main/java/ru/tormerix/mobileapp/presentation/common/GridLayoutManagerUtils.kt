/*
 * Sets a grid's span lookup so the load-state footer cell after the data items spans dataSpanCount
 * columns, while every other cell spans one.
 */
package ru.tormerix.mobileapp.presentation.common

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object GridLayoutManagerUtils {

    fun setLoadingCellInTheMiddle(
        manager: GridLayoutManager,
        mainAdapter: RecyclerView.Adapter<*>,
        footerAdapter: LoadStateAdapter<*>,
        dataSpanCount: Int
    ) =
        manager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // With 20 data items, position 20 is the footer and spans dataSpanCount only while the
            // footer holds an item.
            override fun getSpanSize(position: Int) =
                if (position == mainAdapter.itemCount && footerAdapter.itemCount > 0) dataSpanCount else 1
        })
}
