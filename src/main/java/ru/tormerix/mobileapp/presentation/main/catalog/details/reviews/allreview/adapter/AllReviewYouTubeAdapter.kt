/*
 * Shows a paged list of YouTube review items, each with a rounded preview image, a nickname and a
 * formatted date. Paging feeds items through DIFF, which is keyed by reviewUrl. onBindViewHolder
 * binds each loaded item, and a click resolves the holder's current item and hands it to
 * onItemClick. The image corner radius comes from a dimension resource rather than a fixed dp
 * value.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAllreviewYoutubeBinding
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class AllReviewYouTubeAdapter(
    private val onItemClick: (AllReviewItem) -> Unit,
) :
    PagingDataAdapter<AllReviewItem.YouTubeAllReviewItem, AllReviewYouTubeAdapter.YouTubeViewHolder>(
        DIFF
    ) {

    override fun onBindViewHolder(holder: YouTubeViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so binding is skipped.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YouTubeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAllreviewYoutubeBinding.inflate(inflater, parent, false)

        return YouTubeViewHolder(binding)
    }

    inner class YouTubeViewHolder(val binding: ItemAllreviewYoutubeBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        init {
            binding.rootLayout.setOnClickListener {
                // The item is resolved on each click from bindingAdapterPosition, so a recycled
                // holder reports the item it shows now rather than the one it was created for.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) ?: return@setOnClickListener
                onItemClick.invoke(item)
            }
        }

        fun bind(item: AllReviewItem.YouTubeAllReviewItem): Unit = binding.run {
            // getDimension returns pixels as a Float, and half of it, truncated by toInt, becomes
            // the corner radius. For example, a 151.5 px cell width gives 75.75, which becomes 75
            // px.
            ImageLoadingUtils.loadRoundedImgIntoView(
                item.imgUrl,
                reviewImage,
                (binding.root.context.resources.getDimension(R.dimen.all_review_youtube_cell_width) / 2)
                    .toInt()
            )
            nickNameText.text = item.nickname
            // dateText is cleared when date is null.
            dateText.text = item.date?.let { DateTimeFormatUtils.getFullDate(it) } ?: ""
        }

    }


    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AllReviewItem.YouTubeAllReviewItem>() {
            override fun areItemsTheSame(oldItem: AllReviewItem.YouTubeAllReviewItem, newItem: AllReviewItem.YouTubeAllReviewItem): Boolean {
                // Items count as the same row when their reviewUrl matches, and areContentsTheSame
                // then uses == to decide whether the row is rebound.
                return oldItem.reviewUrl == newItem.reviewUrl
            }

            override fun areContentsTheSame(oldItem: AllReviewItem.YouTubeAllReviewItem, newItem: AllReviewItem.YouTubeAllReviewItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
