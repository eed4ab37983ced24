/*
 * Gives each row of a product "about" RecyclerView its spacing, based on which adapter's view
 * holder the row uses. Every row with a valid position starts with a 16 margin on the left, right
 * and top. Then one `when` branch per known holder class replaces some or all of these values.
 * Holders that match no branch keep the defaults.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductDescriptionAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductImageAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductLandingAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductModelAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductSimilarAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductVideoAdapter

class AboutProductItemDecoration : RecyclerView.ItemDecoration(){

   override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
   ) {
      // The base implementation sets every side of outRect to zero, so bottom stays zero in every
      // branch except the video one.
      super.getItemOffsets(outRect, view, parent, state)
      val position = parent.getChildAdapterPosition(view)

      // A view with no adapter position, such as one being removed, gets no offsets at all.
      if (position != RecyclerView.NO_POSITION) {
         // This holds the view holder itself, not an int type. The `when` below matches it by its
         // class.
         val viewType = parent.getChildViewHolder(view)

         outRect.left = AppConstants.MARGIN_16
         outRect.right = AppConstants.MARGIN_16
         outRect.top = AppConstants.MARGIN_16

         when (viewType) {
            is ProductImageAdapter.ProductImageViewHolder -> {
               // Image rows fill the full width with no gap above them.
               outRect.left = 0
               outRect.right = 0
               outRect.top = 0
               return
            }

            is ProductModelAdapter.ProductModelViewHolder -> {
               // Model rows keep the 16 side margins and get a larger gap above.
               outRect.top = AppConstants.MARGIN_32
               return
            }

            is ProductVideoAdapter.ProductVideoViewHolder -> {
               // Video rows span the full width, with 32 above and 24 below.
               outRect.left = 0
               outRect.right = 0
               outRect.top = AppConstants.MARGIN_32
               outRect.bottom = AppConstants.MARGIN_24
               return
            }

            is ProductLandingAdapter.ProductLandingViewHolder -> {
               // Landing and similar rows only lose their side margins and keep the default 16 on
               // top.
               outRect.left = 0
               outRect.right = 0
               return
            }

            is ProductDescriptionAdapter.ProductDescriptionViewHolder -> {
               outRect.left = 0
               outRect.right = 0
               outRect.top = AppConstants.MARGIN_24
               return
            }

            is ProductSimilarAdapter.ProductSimilarViewHolder -> {
               outRect.left = 0
               outRect.right = 0
               return
            }
         }
      }
   }
}
