/*
 * Spacing for a vertical list: every item gets [spacing] on both sides, the first item
 * [topMargin] above it, every other item [verticalSpacing] above it, and the last item
 * [bottomMargin] below it.
 */
package ru.tormerix.mobileapp.presentation.common

import android.graphics.Rect
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class VerticalDecoration(
    @Px private val spacing: Int,
    @Px private val topMargin: Int,
    @Px private val bottomMargin: Int,
    @Px private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(
            spacing,
            if (position == 0) topMargin else verticalSpacing,
            spacing,
            if (position == state.itemCount - 1) bottomMargin else 0
        )
    }
}
