/*
 * Shows a list of UserPrize items as prize cards, each with an image, a name and a formatted
 * price, and reports taps on a card to a PrizesAdapterListener. Items arrive through
 * ListAdapter.submitList and are compared with DIFF, so only rows that changed are rebound.
 */
package ru.tormerix.mobileapp.presentation.main.game.result.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.LayoutPrizeCardBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class PrizesAdapter(
    private val listener: PrizesAdapterListener,
) :
    ListAdapter<UserPrize, PrizesAdapter.ViewHolder>(DIFF) {

    private val singleViewType = R.layout.layout_prize_card
    private val multipleViewType = R.layout.item_prize_multiple

    /**
     * The view type depends only on how many items the list holds, not on the item at position:
     * exactly one item gives singleViewType, and any other count gives multipleViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemCount == 1) {
            true -> singleViewType
            else -> multipleViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutPrizeCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: LayoutPrizeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and looks up the prize only at click time
            // through bindingAdapterPosition, so a recycled holder reports the item it currently
            // shows.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val prize =
                    getItem(position) ?: return@setOnClickListener
                listener.onPrizeClick(prize)
            }
        }


        fun bind(data: UserPrize) {
            with(binding) {
                ImageLoadingUtils.loadImgIntoView(data.image, prizeImage)
                prizeNameText.text = data.landingName
                priceText.text = root.context.getString(R.string.common_price_ru, data.price)
            }
        }
    }


    interface PrizesAdapterListener {
        fun onPrizeClick(prize: UserPrize)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<UserPrize>() {
            // Rows are matched by id; a prize with the same id but different fields is then caught
            // by the equality check below and rebound in place.
            override fun areItemsTheSame(oldItem: UserPrize, newItem: UserPrize): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserPrize, newItem: UserPrize): Boolean {
                return oldItem == newItem
            }
        }
    }
}
