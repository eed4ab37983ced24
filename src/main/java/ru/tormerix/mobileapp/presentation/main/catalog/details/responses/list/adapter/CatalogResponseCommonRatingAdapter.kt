/*
 * Shows a single header row with the overall rating and the number of responses, using a
 * SingleAdapter typed on CommonRatingUi. A holder is made either by inflating the binding in
 * onCreateViewHolder or by binding an already inflated view in createViewHolder. Both paths
 * produce the same ViewHolder, which fills the rating view and the count text.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemResponsesCommonRatingBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.model.CommonRatingUi

class CatalogResponseCommonRatingAdapter : SingleAdapter<CommonRatingUi>(R.layout.item_responses_common_rating) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemResponsesCommonRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun createViewHolder(view: View): SingleAdapter.SingleViewHolder<CommonRatingUi> =
        ViewHolder(ItemResponsesCommonRatingBinding.bind(view))

    class ViewHolder(val binding: ItemResponsesCommonRatingBinding) : SingleAdapter.SingleViewHolder<CommonRatingUi>(binding.root) {
        override fun bind(data: CommonRatingUi) {
            with(binding) {
                viewRating.setRating(data.rating)
                // The count goes through the responses_rating_count string resource, with
                // responseCount as its format argument.
                textResponsesCount.text = root.context.getString(R.string.responses_rating_count, data.responseCount)
            }
        }
    }
}
