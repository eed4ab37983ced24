/*
 * Binds the rating row: with no responses it hides the stars and shows a fixed text, otherwise it
 * shows the parsed rating and a pluralised response count.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View
import androidx.core.view.isVisible

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductRatingBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.extentions.setParsedRating
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi

class ProductRatingAdapter : SingleAdapter<AboutProductUi.Rating>(R.layout.item_about_product_rating) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Rating> {
        return ProductRatingViewHolder(ItemAboutProductRatingBinding.bind(view))
    }

    class ProductRatingViewHolder(
        val binding: ItemAboutProductRatingBinding
    ) : SingleViewHolder<AboutProductUi.Rating>(binding.root) {
        override fun bind(data: AboutProductUi.Rating) {
            binding.run {
                // Zero responses takes the early return, so the rating is never parsed in that
                // case.
                if (data.responses == 0) {
                    ratingBar.isVisible = false
                    textResponses.text = root.resources.getString(R.string.common_no_responses)
                    return
                }
                // Made visible explicitly because a reused holder may have been hidden by a
                // zero-response item.
                ratingBar.isVisible = true
                ratingBar.setParsedRating(data.rating)
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so 3 responses picks the form for 3 and prints 3.
                textResponses.text = root.resources.getQuantityString(
                    R.plurals.responses,
                    data.responses,
                    data.responses
                )
            }
        }
    }
}
