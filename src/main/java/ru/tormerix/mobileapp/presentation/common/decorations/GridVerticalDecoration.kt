/*
 * Works out the spacing for a vertical grid with two columns. The column is chosen by whether the
 * position is even or odd. The row is found by comparing the position with the span count and the
 * item count. Inner sides get half a margin, and outer sides get the full margin or nothing. The
 * first and last rows use their own top and bottom margins.
 */
package ru.tormerix.mobileapp.presentation.common.decorations

import android.graphics.Rect
import android.view.View

import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

/**
 * Рассчитано на две колонки: чётные позиции слева, нечётные справа.
 * Между колонками каждому элементу ставится половина [horizontalMargin],
 * с внешней стороны — полный [horizontalMargin], если [includeEdge].
 * Первая строка получает сверху [firstVerticalMargin], последняя снизу [lastVerticalMargin],
 * между строками каждому элементу ставится половина [verticalMargin].
 * */
class GridVerticalDecoration(
    @Dimension @Px private val verticalMargin: Int = 0,
    @Dimension @Px private val horizontalMargin: Int = 0,
    @Dimension @Px private val firstVerticalMargin: Int = 0,
    @Dimension @Px private val lastVerticalMargin: Int = 0,
    private val includeEdge: Boolean = true
    ) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val spanCount = getSpanCount(parent)
        val pos = parent.getChildAdapterPosition(view)

        if (pos == RecyclerView.NO_POSITION) return

        with (outRect) {
            // The even or odd test ignores spanCount, so exactly two columns are assumed. Example:
            // with horizontalMargin 24 and includeEdge set, position 0 gets left 24 and right 12,
            // and position 1 gets left 12 and right 24, which leaves a 24 px gap between the
            // columns.
            if (pos % 2 == 0) {
                this.left = if (includeEdge) horizontalMargin else 0
                this.right = horizontalMargin / 2
            } else {
                this.left = horizontalMargin / 2
                this.right = if(includeEdge) horizontalMargin else 0
            }

            // The first-row check is tested first, so when every item fits in one row, each item
            // gets firstVerticalMargin on top and only half of verticalMargin below.
            if (isFirstRowItem(pos, spanCount)) {
                this.top = firstVerticalMargin
                this.bottom = verticalMargin / 2
            } else if (isLastRowItem(pos, spanCount, state.itemCount)) {
                this.top = verticalMargin / 2
                this.bottom = lastVerticalMargin
            } else {
                this.top = verticalMargin / 2
                this.bottom = verticalMargin / 2
            }
        }
    }

    private fun getSpanCount(recyclerView: RecyclerView): Int =
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isFirstRowItem(position: Int, spanCount: Int) = position < spanCount

    /**
     * Example: with itemCount 6 and span 2, positions 4 and 5 count as the last row.
     */
    private fun isLastRowItem(position: Int, spanCount: Int, itemCount: Int) =
        (itemCount - 1) / spanCount * spanCount <= position
}
