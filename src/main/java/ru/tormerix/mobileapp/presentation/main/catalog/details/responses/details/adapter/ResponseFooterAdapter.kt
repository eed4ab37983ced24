/*
 * Shows the creation date of a response as a single footer row, using the shared SingleAdapter
 * with the footer layout; the holder binds to a view already inflated from that layout.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemResponseDetailsFooterBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseSection
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils

class ResponseFooterAdapter : SingleAdapter<CatalogResponseSection.Footer>(R.layout.item_response_details_footer) {
    override fun createViewHolder(view: View): SingleViewHolder<CatalogResponseSection.Footer> {
        return ViewHolder(ItemResponseDetailsFooterBinding.bind(view))
    }

    class ViewHolder(val binding: ItemResponseDetailsFooterBinding) : SingleViewHolder<CatalogResponseSection.Footer>(binding.root) {
        override fun bind(data: CatalogResponseSection.Footer) {
            // Turning the Instant into display text is left to DateTimeFormatUtils.getFullDate.
            binding.footerDateText.text = DateTimeFormatUtils.getFullDate(data.date)
        }
    }
}
