/*
 * Spacing for a horizontal list: every item gets [left], [top] and [bottom]; only the last item
 * gets [right], so [left] is both the start edge and the gap between items.
 */
package ru.tormerix.mobileapp.presentation.common

import android.graphics.Rect
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecorator(
    @Px private val left: Int,
    @Px private val top: Int,
    @Px private val right: Int,
    @Px private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(left, top, if (position == state.itemCount - 1) right else 0, bottom)
    }
}
