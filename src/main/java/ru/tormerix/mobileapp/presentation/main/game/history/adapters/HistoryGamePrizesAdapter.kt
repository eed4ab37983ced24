/*
 * Lists one finished game's prizes as cards showing image, price, landing name and quantity. It is
 * driven by the history game rows, which submit a game's prizes on each bind. A tap on a card
 * passes that prize's productId and categoryId to the function given at construction.
 */
package ru.tormerix.mobileapp.presentation.main.game.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.domain.games.models.HistoryGamePrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemPrizeWithCounterBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class HistoryGamePrizesAdapter(
    private val onPrizeClick: (productId: String, categoryId: String) -> Unit
) : ListAdapter<HistoryGamePrize, HistoryGamePrizesAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Both checks use full equality, so a prize with any changed field counts as a different
         * item and is removed and reinserted rather than rebound in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<HistoryGamePrize>() {
            override fun areItemsTheSame(oldItem: HistoryGamePrize, newItem: HistoryGamePrize) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HistoryGamePrize, newItem: HistoryGamePrize) =
                oldItem == newItem
        }
    }

    /**
     * Inner so that the click handler can look up the current item with the outer getItem.
     */
    inner class ViewHolder(
        val binding: ItemPrizeWithCounterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the prize is looked up by its current
            // position at the moment of the tap.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val prize = getItem(position) ?: return@setOnClickListener
                onPrizeClick(prize.productId, prize.categoryId)
            }
        }

        fun bind(data: HistoryGamePrize) = with(binding) {
            ImageLoadingUtils.loadImgIntoView(data.image, prizeImage)
            // Price and quantity are passed as arguments to format string resources, so their
            // layout comes from the resources.
            priceText.text = root.context.getString(R.string.common_price_ru, data.price)
            prizeNameText.text = data.landingName
            prizeCountText.text = root.context.getString(R.string.common_quantity, data.quantity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemPrizeWithCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
