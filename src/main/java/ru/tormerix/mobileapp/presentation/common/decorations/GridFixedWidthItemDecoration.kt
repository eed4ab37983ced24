/*
 * Spacing for a grid of fixed-width cells: the width left over after spanCount cells is shared
 * out as equal gaps between the cells and at both edges, and each row gets one gap below it.
 * A cell spanning the whole row (the load-state footer) gets no side gaps.
 */
package ru.tormerix.mobileapp.presentation.common.decorations

import android.graphics.Rect
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridFixedWidthItemDecoration(
    private val spanCount: Int,
    @Px private val cellViewWidthPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val freeWidth = parent.width - parent.paddingLeft - parent.paddingRight - spanCount * cellViewWidthPx
        val gap = (freeWidth / (spanCount + 1)).coerceAtLeast(0)
        outRect.bottom = gap
        if (params.spanSize >= spanCount) return
        val column = params.spanIndex
        outRect.left = gap - column * gap / spanCount
        outRect.right = (column + 1) * gap / spanCount
    }
}
