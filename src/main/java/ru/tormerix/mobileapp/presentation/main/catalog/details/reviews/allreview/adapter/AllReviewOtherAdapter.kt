/*
 * Feeds paged OtherAllReviewItem data into a RecyclerView through PagingDataAdapter, using DIFF to
 * match and compare items across pages. Each cell shows the item's image, title and, when present,
 * a formatted date. A tap anywhere on the cell root looks up the item at the holder's current
 * position and passes it to the owner's onItemClick lambda as an AllReviewItem.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.mobileapp.databinding.ItemAllreviewOtherBinding
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class AllReviewOtherAdapter(
    private val onItemClick: (AllReviewItem)-> Unit
):
    PagingDataAdapter<AllReviewItem.OtherAllReviewItem, AllReviewOtherAdapter.OtherViewHolder>(DIFF) {
    companion object {
        /**
         * Identity is the reviewUrl, and contents are compared with equals. An edited title or
         * date on the same URL therefore rebinds the existing row instead of replacing it.
         */
        private val DIFF = object: DiffUtil.ItemCallback<AllReviewItem.OtherAllReviewItem>() {
            override fun areItemsTheSame(
                oldItem: AllReviewItem.OtherAllReviewItem,
                newItem: AllReviewItem.OtherAllReviewItem
            ): Boolean {
                return oldItem.reviewUrl == newItem.reviewUrl
            }

            override fun areContentsTheSame(
                oldItem: AllReviewItem.OtherAllReviewItem,
                newItem: AllReviewItem.OtherAllReviewItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null items are placeholders for pages still loading. They are skipped and bound later, when
     * Paging delivers the loaded item.
     */
    override fun onBindViewHolder(holder: OtherViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OtherViewHolder(
            ItemAllreviewOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Being an inner class lets the click handler call the adapter's getItem directly.
     */
    inner class OtherViewHolder(val binding: ItemAllreviewOtherBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The whole root is clickable, and the item is resolved by position only when tapped,
            // so reuse does not send stale data.
            binding.rootLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) ?: return@setOnClickListener
                onItemClick(item)
            }
        }

        fun bind(item: AllReviewItem.OtherAllReviewItem) {
            ImageLoadingUtils.loadImgIntoView(item.imgUrl, binding.reviewImage)
            binding.titleText.text = item.title
            // dateText is cleared when date is null.
            binding.dateText.text = item.date?.let { DateTimeFormatUtils.getFullDate(it) }
        }
    }
}
