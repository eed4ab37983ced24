/*
 * Renders an AllWinnersData item from item_winners, whose inner RecyclerView shows the opened
 * winners followed by a nested not-opened section through one ConcatAdapter. Each view holder
 * builds its own child adapters, divider and decoration once in its constructor. bind only pushes
 * fresh data into those adapters, so rebinding a recycled holder never repeats the RecyclerView
 * setup.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.WinnersItemDecoration
import ru.tormerix.mobileapp.presentation.main.game.winners.model.AllWinnersData

class AllWinnersListAdapter :
    SingleAdapter<AllWinnersData>(R.layout.item_winners) {

    override fun createViewHolder(view: View): SingleViewHolder<AllWinnersData> {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : SingleViewHolder<AllWinnersData>(view) {

        private val openedAdapter = WinnersAdapter()
        private val notOpenedAdapter = AllWinnersNotOpenedAdapter()
        /**
         * ConcatAdapter keeps the order given here: opened rows come first and the not-opened
         * block follows them.
         */
        private val concatAdapter = ConcatAdapter(openedAdapter, notOpenedAdapter)
        private val divider = ContextCompat.getDrawable(view.context, R.drawable.ic_winners_divider)

        init {
            itemView.findViewById<RecyclerView>(R.id.winnersRecycler).apply {
                adapter = concatAdapter
                addItemDecoration(WinnersItemDecoration(divider))
            }
        }

        override fun bind(data: AllWinnersData) {
            openedAdapter.submitList(data.openedWinners)
            notOpenedAdapter.setData(data.notOpenedWinners)
            // When the not-opened list is empty, that nested section is hidden and only the opened
            // rows remain.
            notOpenedAdapter.isVisible = data.notOpenedWinners.isNotEmpty()
        }
    }
}
