/*
 * Shows a list of won prizes in a RecyclerView, with a name, a formatted status and an image on
 * each row. Rows are diffed by prize id, and contents are compared with equals. Tapping a row
 * passes the prize id to the callback, or an empty string when the id is null.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemUserPrizeBinding
import ru.tormerix.mobileapp.presentation.common.extentions.toStringResId
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class PrizeAdapter(private val onItemClick: (String) -> Unit) :
    ListAdapter<WonPrize, PrizeAdapter.PrizeViewHolder>(
        object : DiffUtil.ItemCallback<WonPrize>() {
            /**
             * A matching id keeps the same row even if other fields change, and areContentsTheSame
             * then decides whether it is rebound.
             */
            override fun areItemsTheSame(oldItem: WonPrize, newItem: WonPrize) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WonPrize, newItem: WonPrize) =
                oldItem == newItem
        }
    ) {

    // Inner so the click listener can call the adapter's getItem for the clicked position.
    inner class PrizeViewHolder(
        private val binding: ItemUserPrizeBinding,
        private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val containerView: View
            get() = binding.root

        init {
            containerView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the row is being removed or awaiting
                // layout, and calling getItem then could go out of range.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position).id.orEmpty())
                }
            }
        }

        private val context: Context
            get() = containerView.context

        fun bind(item: WonPrize) {
            binding.textTitle.text = item.productName
            // The status enum is first turned into its own string resource, which is then inserted
            // into the prize_history_status template.
            binding.textStatus.text = context.getString(
                R.string.prize_history_status,
                context.getString(item.status.toStringResId())
            )
            ImageLoadingUtils.loadImgIntoView(
                item.productImage,
                binding.imgProduct
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val view = ItemUserPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PrizeViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
