/*
 * Spacing for the specification list: 16 at the sides, 16 above the first row, 8 between the
 * rows and 24 above the instruction button that ends the list.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.presentation.common.AppConstants

class CharacteristicItemDecoration : RecyclerView.ItemDecoration() {

   override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val position = parent.getChildAdapterPosition(view)
      if (position == RecyclerView.NO_POSITION) return
      outRect.left = AppConstants.MARGIN_16
      outRect.right = AppConstants.MARGIN_16
      outRect.top = when {
         position == 0 -> AppConstants.MARGIN_16
         parent.getChildViewHolder(view) is SpecificationAdapter.InstructionViewHolder -> AppConstants.MARGIN_24
         else -> AppConstants.MARGIN_8
      }
   }
}
