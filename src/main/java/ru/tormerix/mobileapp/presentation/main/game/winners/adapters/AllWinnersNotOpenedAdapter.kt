/*
 * Shows a list of WinnerUi in its own RecyclerView, inflated from item_not_opened_winners, and
 * AllWinnersListAdapter places it after the opened winners. The holder connects WinnersAdapter and
 * the divider decoration once, when it is created. bind then hands the whole list to submitList.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.WinnersItemDecoration
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnerUi

class AllWinnersNotOpenedAdapter :
    SingleAdapter<List<WinnerUi>>(R.layout.item_not_opened_winners) {

    override fun createViewHolder(view: View): SingleViewHolder<List<WinnerUi>> {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : SingleViewHolder<List<WinnerUi>>(view) {

        private val winnersAdapter = WinnersAdapter()
        private val divider = ContextCompat.getDrawable(view.context, R.drawable.ic_winners_divider)

        init {
            itemView.findViewById<RecyclerView>(R.id.notOpenedWinnersRecycler).apply {
                adapter = winnersAdapter
                // The decoration is added in init rather than in bind, so a recycled holder keeps
                // exactly one divider decoration.
                addItemDecoration(WinnersItemDecoration(divider))
            }
        }

        override fun bind(data: List<WinnerUi>) {
            winnersAdapter.submitList(data)
        }
    }
}
