/*
 * Shows a list of Banner items as rounded thumbnails and passes the tapped banner's article URL to
 * the callback given in the constructor. ListAdapter computes the difference between submitted
 * lists on a background thread using DIFF, so only rows whose banners changed are rebound; a click
 * reads its item back from the current list by position.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.banners.models.Banner
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemBannerBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

internal class BannersAdapter(
    private val itemClickListener: (String) -> Unit,
):
    ListAdapter<Banner, BannersAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * A row is the same banner when the ids match; if equals then reports a difference, the
         * row is rebound in place instead of being removed and inserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Banner>() {

            override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ItemBannerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Looked up at click time because holders are reused, so the URL belongs to the
                // banner the row shows now.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                itemClickListener(item.articleUrl)
            }
        }

        fun bind(data: Banner) {
            // The corner radius is read from a dimension resource in pixels, so the rounding
            // scales with screen density.
            ImageLoadingUtils.loadRoundedImgIntoView(
                data.thumbUrl,
                binding.storyImage,
                binding.root.resources.getDimensionPixelSize(R.dimen.corner_radius),
            )
        }
    }
}
