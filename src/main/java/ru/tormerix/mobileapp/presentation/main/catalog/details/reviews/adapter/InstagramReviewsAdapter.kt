/*
 * Shows Instagram reviews as a horizontal list of images loaded from each item's imageUrl. A tap
 * on an image reports ReviewType.INSTA and that item's reviewUrl through the InnerListener
 * supplied by CatalogReviewsAdapter. Items are compared by plain equality when a new list is
 * submitted.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogReviewsInstagramBinding
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class InstagramReviewsAdapter(private val listener: CatalogReviewsAdapter.InnerListener) :
    ListAdapter<CatalogItemReviewUi.InstagramItemReviewUi, InstagramReviewsAdapter.ViewHolder>(
        diffUtil
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_reviews_instagram, parent, false)
        // The view is inflated first and then bound, which has the same result as calling the
        // binding's inflate method.
        val binding = ItemCatalogReviewsInstagramBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ItemCatalogReviewsInstagramBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Registered once per holder; the position is read at tap time, so a recycled holder
         * reports the item it shows now, not the one it showed when it was created.
         */
        init {
            binding.reviewImage.setOnClickListener {
                val position = this.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                this@InstagramReviewsAdapter.listener.onItemClick(
                    ReviewType.INSTA,
                    getItem(position).reviewUrl
                )
            }
        }

        fun bind(item: CatalogItemReviewUi.InstagramItemReviewUi) {
            // Also passes ic_review_img_not_found to the loader, an argument that
            // OtherReviewsAdapter leaves out.
            ImageLoadingUtils.loadImgIntoView(
                item.imageUrl,
                binding.reviewImage,
                R.drawable.ic_review_img_not_found
            )
        }
    }

    companion object {
        /**
         * Both checks use ==, so an entry is the same item only when it is fully equal; an edited
         * entry counts as removed and inserted rather than changed, and areContentsTheSame returns
         * true whenever DiffUtil reaches it.
         */
        private val diffUtil =
            object : DiffUtil.ItemCallback<CatalogItemReviewUi.InstagramItemReviewUi>() {
                override fun areItemsTheSame(
                    oldItem: CatalogItemReviewUi.InstagramItemReviewUi,
                    newItem: CatalogItemReviewUi.InstagramItemReviewUi
                ): Boolean = oldItem == newItem


                override fun areContentsTheSame(
                    oldItem: CatalogItemReviewUi.InstagramItemReviewUi,
                    newItem: CatalogItemReviewUi.InstagramItemReviewUi
                ): Boolean = oldItem == newItem


            }
    }
}
