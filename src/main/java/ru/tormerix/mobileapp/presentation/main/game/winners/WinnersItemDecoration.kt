/*
 * Draws the divider between the rows of a winners list: each row but the last gets the divider's
 * height below it, and the divider is drawn there across the row's width. A null divider draws
 * nothing.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WinnersItemDecoration(
    private val divider: Drawable?,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (divider != null && position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom + child.translationY.toInt()
            divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
