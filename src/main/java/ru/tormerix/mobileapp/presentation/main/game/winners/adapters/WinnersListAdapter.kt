/*
 * Shows a nested winners list as a single item with the item_winners layout. Each view holder owns
 * a WinnersAdapter, created with the outer show-all callback and attached once with a divider
 * decoration. bind pushes the showOnlyWinners flag into that adapter and submits the winners list.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.WinnersItemDecoration
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnersListData

class WinnersListAdapter(
    private val onShowAllClick: (() -> Unit)? = null
) : SingleAdapter<WinnersListData>(R.layout.item_winners) {
    override fun createViewHolder(view: View): SingleViewHolder<WinnersListData> {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : SingleViewHolder<WinnersListData>(view) {
        /**
         * The inner adapter starts with isOnlyWinners false, so a first bind with showOnlyWinners
         * false needs no full refresh.
         */
        private val winnersAdapter = WinnersAdapter(false, onShowAllClick)
        private val divider: Drawable? = ContextCompat.getDrawable(
            view.context,
            R.drawable.ic_winners_divider
        )

        init {
            itemView.findViewById<RecyclerView>(R.id.winnersRecycler).run {
                adapter = winnersAdapter
                addItemDecoration(
                    WinnersItemDecoration(
                        divider = divider,
                    )
                )
            }
        }

        override fun bind(data: WinnersListData) {
            // WinnersAdapter's row count follows the flag outside the diff. A change therefore
            // needs notifyDataSetChanged before submitList, or the show-all row would appear or
            // vanish unannounced.
            val onlyWinnersChanged = winnersAdapter.isOnlyWinners != data.showOnlyWinners
            winnersAdapter.isOnlyWinners = data.showOnlyWinners
            if (onlyWinnersChanged) winnersAdapter.notifyDataSetChanged()
            winnersAdapter.submitList(data.winners)
        }
    }
}
