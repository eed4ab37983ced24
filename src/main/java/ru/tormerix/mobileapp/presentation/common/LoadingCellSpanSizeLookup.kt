/*
 * Grid span rule that widens the paging load-state footer cell while data cells keep one column
 * each.
 */
package ru.tormerix.mobileapp.presentation.common

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadingCellSpanSizeLookup(
    private val mainAdapter: RecyclerView.Adapter<*>,
    private val footerAdapter: LoadStateAdapter<*>,
    private val dataSpanCount: Int,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The footer sits directly after the main items; with 10 items and a visible footer,
        // position 10 spans dataSpanCount and positions 0–9 span 1.
        val isFooterCell = position == mainAdapter.itemCount && footerAdapter.itemCount > 0
        return if (isFooterCell) dataSpanCount else 1
    }
}
