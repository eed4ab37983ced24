/*
 * Shows a list of landing image strings and gives items alternating side padding by position.
 * onBindViewHolder picks a LandingViewType from the position, and the holder applies its padding
 * before loading the image. Items are compared by string equality, so equal strings count as the
 * same item.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductLandingBinding
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductLandingAdapter : ListAdapter<String, ProductLandingAdapter.ProductLandingViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductLandingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_about_product_landing, parent, false)

        return ProductLandingViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductLandingViewHolder, position: Int) {
        holder.bind(getItem(position), LandingViewType.getByPosition(position))
    }

    enum class LandingViewType(
        val padding: Int
    ) {
        /**
         * The dp values are converted once, when the enum is first used, and then kept.
         */
        LEFT(36.dpToPx),
        RIGHT(52.dpToPx);

        companion object {
            /**
             * Even positions are LEFT and odd ones are RIGHT: position 0 gets 36 dp on the right,
             * and position 3 gets 52 dp on the left.
             */
            fun getByPosition(position: Int) = if (position % 2 == 0) LEFT else RIGHT
        }
    }

    class ProductLandingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(image: String, viewPosition: LandingViewType) {
            val binding = ItemAboutProductLandingBinding.bind(itemView)

            when (viewPosition) {
                // setPadding sets all four sides, so a recycled view never keeps padding from its
                // previous side.
                LandingViewType.LEFT -> itemView.setPadding(0, 0, viewPosition.padding, 0)
                LandingViewType.RIGHT -> itemView.setPadding(viewPosition.padding, 0, 0, 0)
            }

            ImageLoadingUtils.loadImgIntoView(image, binding.imgLanding)
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
