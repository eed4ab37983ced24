/*
 * Spacing for the horizontal row of similar products: 16 before the first card and after the
 * last one, 8 between the cards.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.presentation.common.AppConstants

class SimilarProductDecoration : RecyclerView.ItemDecoration() {

   override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val position = parent.getChildAdapterPosition(view)
      if (position == RecyclerView.NO_POSITION) return
      outRect.left = if (position == 0) AppConstants.MARGIN_16 else AppConstants.MARGIN_8
      outRect.right = if (position == state.itemCount - 1) AppConstants.MARGIN_16 else 0
   }
}
