/*
 * Shows the author nickname, shop image and rating of a response as one header row, and reports
 * taps on the shop image to a Listener supplied by the screen. The holder is an inner class so
 * that its click handler can reach both the listener and the adapter's current data.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemResponseDetailsHeaderBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.extentions.setParsedRating
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseSection
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ResponseHeaderAdapter(
    private val listener: Listener,
) : SingleAdapter<CatalogResponseSection.Header>(R.layout.item_response_details_header) {
    override fun createViewHolder(view: View): SingleViewHolder<CatalogResponseSection.Header> {
        return ViewHolder(ItemResponseDetailsHeaderBinding.bind(view))
    }

    interface Listener {
        fun onShopClick(shopUrl: String)
    }

    inner class ViewHolder(val binding: ItemResponseDetailsHeaderBinding) : SingleViewHolder<CatalogResponseSection.Header>(binding.root) {
        init {
            // The click handler is set once per holder in init and reads the adapter's data when
            // the tap happens, not an item captured at bind time; when that data is null, the tap
            // does nothing.
            binding.shopImage.setOnClickListener {
                this@ResponseHeaderAdapter.getData()?.shopUrl?.let {
                    listener.onShopClick(it)
                }
            }
        }

        override fun bind(data: CatalogResponseSection.Header) {
            with(binding) {
                authorNameText.text = data.nickname
                ImageLoadingUtils.loadImgIntoView(data.shopImage, shopImage)
                ratingBar.setParsedRating(data.rating)
            }
        }
    }
}
