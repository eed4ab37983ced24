/*
 * Binds the price row of the product details list: the current price, an optional struck-through
 * old price, and a buy button that opens a web page when the data carries a link.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductPriceBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.extentions.getRuFormattedPriceOrNewString
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class ProductPriceAdapter : SingleAdapter<AboutProductUi.Price>(R.layout.item_about_product_price) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Price> {
        return ProductPriceViewHolder(ItemAboutProductPriceBinding.bind(view))
    }

    class ProductPriceViewHolder(
        val binding: ItemAboutProductPriceBinding
    ) : SingleViewHolder<AboutProductUi.Price>(binding.root) {

        override fun bind(data: AboutProductUi.Price) {
            binding.run {
                // Visibility is set on every bind because holders are reused and a previous item
                // may have shown the old price or the button.
                groupPriceOld.isVisible = data.oldPrice != null
                btnBuy.isVisible = data.buyButtonInfo != null
                textPrice.text = root.context.resources.getRuFormattedPriceOrNewString(data.price)
                textPriceOld.run {
                    // OR-ing the strike-through flag keeps the paint's other flags, and repeating
                    // it on rebind changes nothing.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = root.context.resources.getString(
                        R.string.common_price_ru, data.oldPrice
                    )
                }
                btnBuy.setOnClickListener {
                    // The url is read at click time, and nothing happens when the button info or
                    // its url is null.
                    data.buyButtonInfo?.url?.let { url ->
                        IntentUtils.launchBrowserIntent(binding.root.context, url)
                    }
                }
            }
        }
    }
}
