/*
 * Adds spacing along one axis of a list. Each item except the last gets betweenItemsPx after it.
 * Optional margins can go before the first item and after the last. isHorizontal decides whether
 * the offsets are applied left and right or top and bottom.
 */
package ru.tormerix.mobileapp.presentation.common.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SimpleEmptySpaceDecoration(
    private val betweenItemsPx: Int,
    private val endMarginPx: Int,
    private val startMarginPx: Int = endMarginPx,
    private val isHorizontal: Boolean,
    private val addBeforeFirst: Boolean = false,
    private val addAfterLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view that is not VISIBLE keeps the zero offsets from super, so hidden items leave no
        // gap.
        if (view.visibility == View.VISIBLE) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            val itemCount = state.itemCount

            val start = if (position == 0 && addBeforeFirst) {
                startMarginPx
            } else {
                0
            }

            // A list with one item takes this branch, so that item gets no gap after it, only the
            // optional end margin.
            val end = if (position == itemCount - 1) {
                if (addAfterLast) {
                    endMarginPx
                } else {
                    0
                }
            } else {
                betweenItemsPx
            }

            if (isHorizontal) {
                outRect.set(start, 0, end, 0)
            } else {
                outRect.set(0, start, 0, end)
            }
        }
    }

}
