/*
 * Binds the title row of the product details list by putting the item's title into its text view;
 * the holder keeps no state beyond the view binding.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductTitleBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi

class ProductTitleAdapter : SingleAdapter<AboutProductUi.Title>(R.layout.item_about_product_title) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Title> {
        return ProductTitleViewHolder(ItemAboutProductTitleBinding.bind(view))
    }

    class ProductTitleViewHolder(
        val binding: ItemAboutProductTitleBinding
    ) : SingleViewHolder<AboutProductUi.Title>(binding.root) {

        /**
         * Runs on every rebind, so the text is always replaced and never left over from a previous
         * item.
         */
        override fun bind(data: AboutProductUi.Title) {
            binding.textTitle.text = data.title
        }
    }
}
