/*
 * Single-item adapter that shows one chest prize as a card with its image, name and price, and
 * reports taps on that card to PrizeAdapterListener.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.LayoutPrizeCardBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.model.PrizeUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class PrizeAdapter(private val listener: PrizeAdapterListener) :
    SingleAdapter<PrizeUi>(R.layout.layout_prize_card) {

    interface PrizeAdapterListener {
        fun onPrizeClick(prize: PrizeUi)
    }

    inner class ViewHolder(val binding: LayoutPrizeCardBinding) :
        SingleAdapter.SingleViewHolder<PrizeUi>(binding.root) {
        init {
            // Registered once per holder. On each tap it reads the adapter's current data rather
            // than a value captured at bind, and it does nothing while that data is null.
            itemView.setOnClickListener {
                this@PrizeAdapter.getData()?.let(listener::onPrizeClick)
            }
        }

        override fun bind(data: PrizeUi) {
            binding.run {
                ImageLoadingUtils.loadImgIntoView(data.image, prizeImage)
                prizeNameText.text = data.landingName
                // The price is formatted into the common_price_ru string resource using the card's
                // own context.
                priceText.text = binding.root.context.getString(R.string.common_price_ru, data.price)
            }
        }

    }

    override fun createViewHolder(view: View): SingleAdapter.SingleViewHolder<PrizeUi> {
        return ViewHolder(LayoutPrizeCardBinding.bind(view))
    }
}
