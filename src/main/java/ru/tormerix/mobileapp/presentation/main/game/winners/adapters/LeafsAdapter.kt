/*
 * Single-item adapter that inflates item_leafs and forwards its one LeafsViewData to the LeafsView
 * inside it, which the result lists use as section headers.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemLeafsBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.views.LeafsView

class LeafsAdapter : SingleAdapter<LeafsView.LeafsViewData>(R.layout.item_leafs) {

    class ViewHolder(val binding: ItemLeafsBinding) :
        SingleAdapter.SingleViewHolder<LeafsView.LeafsViewData>(binding.root) {
        override fun bind(data: LeafsView.LeafsViewData) {
            binding.leafsView.setData(data)
        }

    }

    /**
     * Wraps the inflated view in the generated binding so that bind can reach leafsView.
     */
    override fun createViewHolder(view: View): SingleViewHolder<LeafsView.LeafsViewData> {
        return ViewHolder(ItemLeafsBinding.bind(view))

    }
}
