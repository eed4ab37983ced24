/*
 * Shows YouTube reviews in a RecyclerView using ListAdapter, diffing each submitted
 * YouTubeItemReviewUi list with diffUtil. onBindViewHolder hands each item to ViewHolder.bind,
 * which loads a rounded preview image and sets the nickname and formatted date. A tap reads the
 * holder's current adapter position, fetches that item and reports ReviewType.YOUTUBE with its
 * review URL to the shared CatalogReviewsAdapter.InnerListener.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogReviewsYoutubeBinding
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class YoutubeReviewsAdapter(private val listener: CatalogReviewsAdapter.InnerListener):
    ListAdapter<CatalogItemReviewUi.YouTubeItemReviewUi, YoutubeReviewsAdapter.ViewHolder>(diffUtil) {

    companion object {

        /**
         * Identity and contents are both plain ==. A change to any field makes the diff treat the
         * row as removed and re-inserted rather than updated.
         */
        val diffUtil =
            object : DiffUtil.ItemCallback<CatalogItemReviewUi.YouTubeItemReviewUi>() {
                override fun areItemsTheSame(
                    oldItem: CatalogItemReviewUi.YouTubeItemReviewUi,
                    newItem: CatalogItemReviewUi.YouTubeItemReviewUi
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: CatalogItemReviewUi.YouTubeItemReviewUi,
                    newItem: CatalogItemReviewUi.YouTubeItemReviewUi
                ): Boolean {
                    return oldItem == newItem
                }
            }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCatalogReviewsYoutubeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The item is taken fresh from the current list on every bind, so the holder keeps no item of
     * its own.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class ViewHolder(val binding: ItemCatalogReviewsYoutubeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once when the holder is created. Because the position is
         * resolved only when the tap happens, recycled holders report the review they currently
         * display.
         */
        init {
            binding.rootLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                listener.onItemClick(ReviewType.YOUTUBE, item.reviewUrl)
            }
        }

        fun bind(item: CatalogItemReviewUi.YouTubeItemReviewUi) {
            // corner radius is half of the cell width
            ImageLoadingUtils.loadRoundedImgIntoView(item.imageUrl, binding.reviewImage, binding.root.context.resources.getDimension(R.dimen.catalog_review_youtube_cell_width).div(2).toInt())
            binding.nickNameText.text = item.nickName
            binding.dateText.text = DateTimeFormatUtils.getFullDate(item.date)
        }

    }

}
