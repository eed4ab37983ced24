/*
 * Shows a paged list of short-form review items, each with a rounded thumbnail, a nickname and a
 * formatted date. Paging feeds items through DIFF, which matches them by reviewUrl.
 * onBindViewHolder fills each holder with its loaded item. Each holder's click listener looks up
 * the item at its current position and passes it to onItemClick.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.mobileapp.databinding.ItemAllreviewShortsBinding
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

/**
 * onItemClick takes the broader AllReviewItem type, so any callback written for AllReviewItem can
 * be passed here and will receive the shorts item.
 */
class AllReviewShortsAdapter(
    private val onItemClick: (AllReviewItem) -> Unit,
) :
    PagingDataAdapter<AllReviewItem.ShortsAllReviewItem, AllReviewShortsAdapter.ShortsViewHolder>(
        DIFF
    ) {

    override fun onBindViewHolder(holder: ShortsViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, and the holder then
        // stays unbound until the item arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAllreviewShortsBinding.inflate(inflater, parent, false)

        return ShortsViewHolder(binding)
    }

    inner class ShortsViewHolder(val binding: ItemAllreviewShortsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rootLayout.setOnClickListener {
                // The listener is attached once per holder, so the item is looked up by
                // bindingAdapterPosition at click time. Capturing it instead would go stale once
                // the holder is recycled or the items shift.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) ?: return@setOnClickListener
                onItemClick.invoke(item)
            }
        }

        fun bind(item: AllReviewItem.ShortsAllReviewItem): Unit = binding.run {
            // The corner radius is 6 dp converted to pixels.
            ImageLoadingUtils.loadRoundedImgIntoView(item.imgUrl, reviewImage, 6.dpToPx)

            nameText.text = item.nickname
            // The date text is cleared when date is null.
            dateText.text = item.date?.let { DateTimeFormatUtils.getFullDate(it) }
        }

    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AllReviewItem.ShortsAllReviewItem>() {
            override fun areItemsTheSame(oldItem: AllReviewItem.ShortsAllReviewItem, newItem: AllReviewItem.ShortsAllReviewItem): Boolean {
                // reviewUrl is the identity key: items with the same reviewUrl count as the same
                // row, and areContentsTheSame then uses == to decide whether the row must be
                // rebound.
                return oldItem.reviewUrl == newItem.reviewUrl
            }

            override fun areContentsTheSame(oldItem: AllReviewItem.ShortsAllReviewItem, newItem: AllReviewItem.ShortsAllReviewItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
