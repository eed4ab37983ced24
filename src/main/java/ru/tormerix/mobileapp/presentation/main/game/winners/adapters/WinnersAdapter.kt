/*
 * Shows a list of winners, optionally followed by one extra row that opens the full list.
 * ListAdapter diffs each submitted WinnerUi list through DIFF, and each row's layout id is also
 * its view type. getItemCount and getItemViewType add the extra row only when isOnlyWinners is
 * false. Only winner rows are bound with data; the extra row just forwards taps to onShowAllClick.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.getPhoneHiddenMaskRes
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnerUi

/**
 * Changing isOnlyWinners changes the item count without any notification from this class, so the
 * caller must refresh the adapter itself, as WinnersListAdapter does.
 */
class WinnersAdapter(
    var isOnlyWinners: Boolean = true,
    private val onShowAllClick: (() -> Unit)? = null
) : ListAdapter<WinnerUi, RecyclerView.ViewHolder>(DIFF) {
    /**
     * Layout ids double as view types, so onCreateViewHolder can pass viewType straight to
     * inflate.
     */
    private val winnerViewType = R.layout.item_winner
    private val showAllWinnersViewType = R.layout.item_show_all_winners
    /**
     * For example, three winners with isOnlyWinners false give four rows, with index 3 being the
     * show-all row.
     */
    override fun getItemCount(): Int =
        if (isOnlyWinners) { super.getItemCount() }
        else { super.getItemCount()+1 }

    override fun getItemViewType(position: Int): Int =
        if(isOnlyWinners) winnerViewType
        else when (position) {
            // The last slot lies past the end of the submitted list. With an empty list and
            // isOnlyWinners false, position 0 is the show-all row.
            itemCount-1 -> showAllWinnersViewType
            else -> winnerViewType
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any type other than the winner layout falls through to the show-all holder.
        return if (viewType == winnerViewType) {
            WinnerViewHolder(item)
        } else {
            ShowAllViewHolder(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips the show-all row, whose position has no list item for getItem to
        // return.
        if (holder is WinnerViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class WinnerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(data: WinnerUi) =
            with(itemView) {
                findViewById<MaterialTextView>(R.id.winnerNameText).text =
                    context.getString(
                        R.string.history_games_winner_name,
                        data.lastName,
                        data.firstName
                    )
                // The separators are stripped before the last four characters are kept. For
                // example, "123-45-67" becomes "1234567" and then "4567", which is formatted with
                // the city into the mask string chosen by the country.
                findViewById<MaterialTextView>(R.id.winnerInfoText).text =
                    context.getString(
                        data.country.getPhoneHiddenMaskRes(),
                        data.phone
                            .replace(PHONE_SEPARATOR, "")
                            .takeLast(MASKED_PHONE_LAST_SYMBOLS_COUNT),
                            data.city
                    )
                findViewById<MaterialTextView>(R.id.winnerInfoText).setTextColor(
                    context.getColor(
                        if (data.isCurrentUser) {
                            R.color.serviceSuccess
                        } else {
                            R.color.shade80
                        }
                    )
                )

                // The current user is always highlighted with serviceSuccess, whatever opened
                // holds. Other winners are greyed with shade80 until opened and shown in baseBlack
                // after.
                val winnerNameColor =
                    if (data.isCurrentUser) {
                        context.getColor(R.color.serviceSuccess)
                    } else {
                        if (!data.opened) {
                            context.getColor(R.color.shade80)
                        } else {
                            context.getColor(R.color.baseBlack)
                        }
                    }

                findViewById<MaterialTextView>(R.id.winnerNameText).setTextColor(winnerNameColor)
            }
    }

    /**
     * This holder is inner so it can reach the adapter's onShowAllClick. The listener is set once
     * at creation because the row carries no data to bind.
     */
    inner class ShowAllViewHolder(view: View): RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener {
                onShowAllClick?.invoke()
            }
        }
    }

    companion object {

        private const val MASKED_PHONE_LAST_SYMBOLS_COUNT = 4
        private const val PHONE_SEPARATOR = "-"

        /**
         * Rows count as the same winner when userId matches, and they are redrawn when equals
         * reports any other difference.
         */
        private val DIFF = object : DiffUtil.ItemCallback<WinnerUi>() {
            override fun areItemsTheSame(
                oldItem: WinnerUi,
                newItem: WinnerUi,
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(
                oldItem: WinnerUi,
                newItem: WinnerUi,
            ): Boolean =
                oldItem == newItem
        }
    }
}
