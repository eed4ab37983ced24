/*
 * Feeds paged InstagramAllReviewItem data into a RecyclerView through PagingDataAdapter, which
 * loads pages on demand and diffs them with DIFF. Each cell only loads the item's image. Tapping
 * that image passes the item to the onItemClick lambda supplied by the owner, typed as the general
 * AllReviewItem.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.mobileapp.databinding.ItemAllreviewInstagramBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class AllReviewInstagramAdapter(
    private val onItemClick: (AllReviewItem)-> Unit
):
    PagingDataAdapter<AllReviewItem.InstagramAllReviewItem, AllReviewInstagramAdapter.InstagramViewHolder>(DIFF) {
    companion object {
        /**
         * Rows are matched by reviewUrl, so a review that reappears after a refresh keeps its
         * position. The row is rebound only when equals reports different contents.
         */
        private val DIFF = object: DiffUtil.ItemCallback<AllReviewItem.InstagramAllReviewItem>() {
            override fun areItemsTheSame(
                oldItem: AllReviewItem.InstagramAllReviewItem,
                newItem: AllReviewItem.InstagramAllReviewItem
            ): Boolean {
                return oldItem.reviewUrl == newItem.reviewUrl
            }

            override fun areContentsTheSame(
                oldItem: AllReviewItem.InstagramAllReviewItem,
                newItem: AllReviewItem.InstagramAllReviewItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * getItem returns null for placeholders whose page has not loaded yet. Such rows are not bound
     * here and are bound once the real item arrives through the diff.
     */
    override fun onBindViewHolder(holder: InstagramViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InstagramViewHolder(
            ItemAllreviewInstagramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The holder reads its item through the outer adapter's getItem, which is why it is an inner
     * class.
     */
    inner class InstagramViewHolder(val binding: ItemAllreviewInstagramBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // Only taps on the image count, not on the rest of the cell. The position is read at
            // tap time so a recycled holder sends its current item.
            binding.reviewImage.setOnClickListener {
                // A null item, such as a placeholder, makes the tap do nothing.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) ?: return@setOnClickListener
                onItemClick(item)
            }
        }

        fun bind(item: AllReviewItem.InstagramAllReviewItem) {
            ImageLoadingUtils.loadImgIntoView(item.imgUrl, binding.reviewImage)
        }
    }
}
