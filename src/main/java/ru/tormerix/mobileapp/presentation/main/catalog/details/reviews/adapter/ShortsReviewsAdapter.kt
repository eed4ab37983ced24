/*
 * Shows shorts reviews in a RecyclerView using ListAdapter. Each submitted list of
 * ShortsItemReviewUi is diffed with diffUtil. onCreateViewHolder inflates one cell layout, and
 * onBindViewHolder passes the item at a position to ViewHolder.bind, which fills the image,
 * nickname and date. A tap on a cell finds the item again by its current adapter position and
 * reports ReviewType.SHORTS with the review URL to the CatalogReviewsAdapter.InnerListener shared
 * with the parent adapter.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.ItemCatalogReviewsShortsBinding
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ShortsReviewsAdapter(private val listener: CatalogReviewsAdapter.InnerListener):
    ListAdapter<CatalogItemReviewUi.ShortsItemReviewUi, ShortsReviewsAdapter.ViewHolder>(diffUtil) {

    companion object {

        /**
         * Both callbacks compare with ==, so identity and contents are one test. An item with any
         * changed field counts as a different item, and the diff removes and inserts it rather
         * than rebinding it in place.
         */
        val diffUtil =
            object : DiffUtil.ItemCallback<CatalogItemReviewUi.ShortsItemReviewUi>() {
                override fun areItemsTheSame(
                    oldItem: CatalogItemReviewUi.ShortsItemReviewUi,
                    newItem: CatalogItemReviewUi.ShortsItemReviewUi
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: CatalogItemReviewUi.ShortsItemReviewUi,
                    newItem: CatalogItemReviewUi.ShortsItemReviewUi
                ): Boolean {
                    return oldItem == newItem
                }
            }

    }


    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the cell
     * itself. The parent is still passed so the root's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCatalogReviewsShortsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class ViewHolder(private val binding: ItemCatalogReviewsShortsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder rather than in bind. It reads bindingAdapterPosition
         * at click time, so a reused holder reports the item it shows now.
         */
        init {
            binding.rootLayout.setOnClickListener {
                // If the lookup yields null, the tap is ignored.
                val item = currentList.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                // Only the review type and URL leave the adapter, so the listener decides what to
                // open.
                listener.onItemClick(ReviewType.SHORTS, item.reviewUrl)
            }
        }

        fun bind(item: CatalogItemReviewUi.ShortsItemReviewUi) {
            // The corner radius is a fixed 6 passed through dpToPx, so it does not depend on the
            // cell size.
            ImageLoadingUtils.loadRoundedImgIntoView(item.imageUrl, binding.reviewImage, 6.dpToPx)
            binding.nameText.text = item.nickName
            binding.dateText.text = DateTimeFormatUtils.getFullDate(item.date)
        }

    }

}
