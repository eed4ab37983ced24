/*
 * Shows comment-style reviews as rows that hold an image, a title and a formatted date. A tap
 * anywhere on a row reports ReviewType.COMMENT and the item's reviewUrl through the shared
 * InnerListener. Lists arrive through submitList, and an equality-based diff decides which rows
 * change.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.ItemCatalogReviewsOtherBinding
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class OtherReviewsAdapter(private val listener: CatalogReviewsAdapter.InnerListener) :
    ListAdapter<CatalogItemReviewUi.OtherItemReviewUi, OtherReviewsAdapter.ViewHolder>(DIFF_CALLBACK) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = ItemCatalogReviewsOtherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemCatalogReviewsOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The whole row takes the tap, where the Instagram list only listens on the image; the
            // item is looked up at tap time through bindingAdapterPosition.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                this@OtherReviewsAdapter.listener.onItemClick(
                    ReviewType.COMMENT,
                    getItem(position).reviewUrl
                )
            }
        }


        /**
         * Every field is set again on each bind, so a recycled row never keeps the previous item's
         * image, title or date.
         */
        fun bind(data: CatalogItemReviewUi.OtherItemReviewUi) {
            ImageLoadingUtils.loadImgIntoView(
                data.imageUrl,
                binding.reviewImage
            )
            binding.reviewTitleText.text = data.title
            // The raw date value goes through DateTimeFormatUtils.getFullDate before it is
            // displayed.
            binding.reviewDateText.text = DateTimeFormatUtils.getFullDate(data.date)
        }
    }

    companion object {
        /**
         * Both callbacks compare with ==, so changing any field of an entry makes DiffUtil remove
         * the old row and insert a new one rather than update it in place.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CatalogItemReviewUi.OtherItemReviewUi>() {
                override fun areContentsTheSame(
                    oldItem: CatalogItemReviewUi.OtherItemReviewUi,
                    newItem: CatalogItemReviewUi.OtherItemReviewUi
                ): Boolean = oldItem == newItem


                override fun areItemsTheSame(
                    oldItem: CatalogItemReviewUi.OtherItemReviewUi,
                    newItem: CatalogItemReviewUi.OtherItemReviewUi
                ): Boolean = oldItem == newItem

            }
    }
}
