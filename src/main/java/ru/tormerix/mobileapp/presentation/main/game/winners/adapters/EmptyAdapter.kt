/*
 * Supplies the item_chest_winners_empty layout to NoDataAdapter, and its ViewHolder adds no fields
 * or binding to NoDataViewHolder.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.adapters.NoDataAdapter

class EmptyAdapter:
    NoDataAdapter(R.layout.item_chest_winners_empty) {

    override fun createViewHolder(view: View): NoDataViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : NoDataViewHolder(view)
}
