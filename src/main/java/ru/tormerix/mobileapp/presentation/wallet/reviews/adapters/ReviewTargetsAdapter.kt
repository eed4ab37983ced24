/*
 * Shows the review types a user can earn coins for: the type's icon and its coin amount.
 */
package ru.tormerix.mobileapp.presentation.wallet.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.games.models.ReviewTarget
import ru.tormerix.mobileapp.databinding.ItemReviewTargetBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getImgResId

class ReviewTargetsAdapter :
    ListAdapter<ReviewTarget, ReviewTargetsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ReviewTarget>() {
        override fun areItemsTheSame(oldItem: ReviewTarget, newItem: ReviewTarget) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReviewTarget, newItem: ReviewTarget) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReviewTargetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(private val binding: ItemReviewTargetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReviewTarget) {
            item.code.getImgResId()?.let { binding.reviewTypeImage.setImageResource(it) }
                ?: binding.reviewTypeImage.setImageDrawable(null)
            binding.reviewCostText.text = item.coinsAmount.toString()
        }
    }
}
