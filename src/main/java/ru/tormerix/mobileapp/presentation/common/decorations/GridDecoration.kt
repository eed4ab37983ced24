/*
 * Works out the spacing for items in a grid. Every item gets a third of each margin on all sides.
 * Items at the ends of a row get the full horizontal margin on their outer side. The span count
 * comes from a GridLayoutManager, or is 1 for any other layout manager, and row boundaries are
 * found from the item's position.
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
 * Каждому элементу со всех сторон ставится треть соответствующего отступа.
 * Первый элемент в строке получает слева полный [horizontalMargin],
 * иначе последний элемент в строке (или последний в списке) получает его справа.
 * */


class GridDecoration(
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

        // A view with no adapter position, such as one being removed, keeps the zero offsets set
        // by super.
        if (pos == RecyclerView.NO_POSITION) return

        outRect.apply {
            left = horizontalMargin / 3
            right = horizontalMargin / 3
            top = verticalMargin / 3
            bottom = verticalMargin / 3
        }

        when {
            // Only one branch runs, so with a single span every item counts as first in its row
            // and never gets the full right margin. Example: with horizontalMargin 30 and span 3,
            // position 0 gets left 30 and right 10, and position 2 gets left 10 and right 30.
            isFirstInRow(pos, spanCount) -> {
                outRect.left = horizontalMargin
            }
            isLastRowItem(pos, spanCount, state.itemCount) -> {
                outRect.right = horizontalMargin
            }
        }
    }

    private fun isFirstInRow(position: Int, spanCount: Int) = position % spanCount == 0

    private fun isLastRowItem(position: Int, spanCount: Int, itemCount: Int) =
        (position + 1) % spanCount == 0 || position == itemCount - 1

    private fun getSpanCount(recyclerView: RecyclerView): Int =
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
}
