/*
 * Supplies NoDataAdapter with the item_win_nothing layout and a view holder that adds nothing to
 * NoDataViewHolder.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.adapters.NoDataAdapter

class WinNothingAdapter: NoDataAdapter(R.layout.item_win_nothing) {
    override fun createViewHolder(view: View): NoDataViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(view: View): NoDataViewHolder(view)
}
