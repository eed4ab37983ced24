/*
 * Shows the shop links section as one item that holds a nested list. Each holder owns a
 * MarketAdapter given the same LinkListener, so a tap on any shop row reaches the listener passed
 * to this adapter.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View
import ru.tormerix.domain.catalog.model.CatalogShop
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductMarketsBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.decorations.GridVerticalDecoration
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi

class ProductMarketsAdapter(
    private val linkListener: LinkListener
) : SingleAdapter<AboutProductUi.Links>(R.layout.item_about_product_markets) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Links> {
        val binding = ItemAboutProductMarketsBinding.bind(view)

        return ProductLinksViewHolder(binding, linkListener)
    }


    class ProductLinksViewHolder(
        binding: ItemAboutProductMarketsBinding,
        private val linkListener: LinkListener
    ) : SingleAdapter.SingleViewHolder<AboutProductUi.Links>(binding.root) {

        /**
         * One nested adapter per holder, living as long as the holder.
         */
        private val adapter: MarketAdapter = MarketAdapter(linkListener)

        init {
            binding.recyclerMarket.also { rv ->
                rv.adapter = adapter
                // Added once in init, because adding it in bind would stack another decoration on
                // every rebind.
                rv.addItemDecoration(GridVerticalDecoration(AppConstants.MARGIN_12))
            }
        }

        override fun bind(data: AboutProductUi.Links) {
            // submitList diffs against the previous list, so rebinding with the same shops changes
            // no rows.
            adapter.submitList(data.links)
        }
    }

    interface LinkListener {
        fun onLinkClicked(link: CatalogShop)
    }
}
