/*
 * Shows Story items as rounded thumbnails and passes the tapped story's article URL to the
 * callback. ListAdapter computes the difference between submitted lists with DIFF on a background
 * thread and rebinds only rows whose stories changed. A click reads the current item back by
 * adapter position.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.stories.models.Story
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemStoryBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

internal class StoriesAdapter(
    private val itemClickListener: (String) -> Unit,
):
    ListAdapter<Story, StoriesAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Stories are the same when their ids match; equals on the whole Story decides whether the
         * row's content must be rebound.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Story>() {

            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ViewHolder(
        val binding: ItemStoryBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Fetched at click time because holders are reused across positions.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                itemClickListener(item.articleUrl)
            }
        }

        fun bind(data: Story) {
            // The radius comes from the corner_radius dimension in pixels, so it scales with
            // screen density.
            ImageLoadingUtils.loadRoundedImgIntoView(
                data.thumbUrl,
                binding.storyImage,
                binding.root.resources.getDimensionPixelSize(R.dimen.corner_radius),
            )
        }
    }
}
