/*
 * Shows a game result screen as a vertical list: the first row holds the user's own results, and
 * every later row holds one chest's results. Each row hosts its own nested RecyclerView, built
 * from a ConcatAdapter of single-item section adapters. Those sections are created once per view
 * holder, so bind only pushes new data and visibility flags into them. Click callbacks travel
 * through the GameResultsAdapterListener passed in, and its two nested listeners are handed to the
 * prize sections when each holder is constructed.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemChestResultsBinding
import ru.tormerix.mobileapp.databinding.ItemSelfResultsBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.extentions.getOpenChestTitleRes
import ru.tormerix.mobileapp.presentation.common.views.LeafsView
import ru.tormerix.mobileapp.presentation.main.game.result.adapters.PrizesAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.model.GameResultData

class GameResultsAdapter(
    private val listener: GameResultsAdapterListener,
) : ListAdapter<GameResultData, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Supplies both prize listeners as properties, which are read once when each view holder is
     * created, plus the callback for the all-winners action.
     */
    interface GameResultsAdapterListener {
        val userPrizesAdapterListener: PrizesAdapter.PrizesAdapterListener
        val chestPrizeAdapterListener: PrizeAdapter.PrizeAdapterListener

        fun onShowAllWinnersClick(position: Int)
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate the viewType
     * value directly without a lookup table.
     */
    private val selfResultsViewType = R.layout.item_self_results
    private val chestResultsViewType = R.layout.item_chest_results

    override fun getItemViewType(position: Int): Int {
        // The type depends on position alone, so the list must hold SelfResults at index 0 and
        // ChestResults everywhere after it, or the casts in onBindViewHolder throw
        // ClassCastException.
        return if (position == 0) selfResultsViewType else chestResultsViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            selfResultsViewType -> SelfResultsViewHolder(ItemSelfResultsBinding.bind(view))
            else -> ChestResultsViewHolder(ItemChestResultsBinding.bind(view))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelfResultsViewHolder -> holder.bind(getItem(position) as GameResultData.SelfResults)
            is ChestResultsViewHolder -> holder.bind(getItem(position) as GameResultData.ChestResults)
        }
    }

    inner class SelfResultsViewHolder(val binding: ItemSelfResultsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The header title is fixed, so it is set once here and bind only toggles its visibility.
         */
        private val winLeafsAdapter = LeafsAdapter().apply {
            setData(
                LeafsView.LeafsViewData(
                    titleRes = R.string.leafs_view_you_win_title,
                    titleTextAppearanceRes = R.style.Text_Bold_h2,
                )
            )
        }
        private val winNothingAdapter = WinNothingAdapter()
        private val prizeAdapter =
            SelfPrizesAdapter(listener.userPrizesAdapterListener)
        /**
         * Sections are stacked in this order inside the nested list: the win-nothing notice, the
         * header, then the prize row.
         */
        private val concatAdapter = ConcatAdapter(
            winNothingAdapter,
            winLeafsAdapter,
            prizeAdapter
        )

        init {
            binding.selfResultRecycler.adapter = concatAdapter
            binding.selfResultRecycler.addItemDecoration(
                VerticalDecoration(
                    spacing = AppConstants.MARGIN_16,
                    topMargin = AppConstants.MARGIN_24,
                    bottomMargin = AppConstants.MARGIN_96,
                    verticalSpacing = AppConstants.MARGIN_40
                )
            )
        }

        /**
         * Exactly one branch is flagged visible. With an empty prize list it is the win-nothing
         * section; with, say, three prizes it is the header and the prize row instead.
         */
        fun bind(data: GameResultData.SelfResults) {
            prizeAdapter.setData(data.prizes)
            winNothingAdapter.isVisible = data.prizes.isEmpty()
            winLeafsAdapter.isVisible = data.prizes.isNotEmpty()
            prizeAdapter.isVisible = data.prizes.isNotEmpty()
        }
    }

    inner class ChestResultsViewHolder(val binding: ItemChestResultsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val winnersListAdapter = WinnersListAdapter {
            // bindingAdapterPosition is read when the click happens, not when the lambda is
            // created, so it reports the row's current position in this adapter even after the
            // list shifts.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onShowAllWinnersClick(position)
        }
        /**
         * Unlike the prize header, this header's subtitle depends on the chest rarity, so its data
         * is set in bind rather than here.
         */
        private val winnersLeafsAdapter = LeafsAdapter()
        private val prizeLeafsAdapter = LeafsAdapter().apply {
            setData(
                LeafsView.LeafsViewData(
                    titleRes = R.string.leafs_view_prize_title
                )
            )
        }
        private val emptyAdapter = EmptyAdapter()
        private val prizeAdapter = PrizeAdapter(listener.chestPrizeAdapterListener)
        /**
         * Order inside the chest list is: empty notice, winners header, winners list, prize
         * header, prize card.
         */
        private val concatAdapter = ConcatAdapter(
            emptyAdapter,
            winnersLeafsAdapter,
            winnersListAdapter,
            prizeLeafsAdapter,
            prizeAdapter,
        )

        init {
            binding.chestWinnersRecycler.adapter = concatAdapter
            binding.chestWinnersRecycler.addItemDecoration(
                VerticalDecoration(
                    spacing = AppConstants.MARGIN_16,
                    topMargin = AppConstants.MARGIN_16,
                    bottomMargin = AppConstants.MARGIN_96,
                    verticalSpacing = AppConstants.MARGIN_40
                )
            )
        }

        fun bind(data: GameResultData.ChestResults) {
            winnersLeafsAdapter.setData(
                newData = LeafsView.LeafsViewData(
                    titleRes = R.string.leafs_view_winners_title,
                    messageRes = data.chestRarity.getOpenChestTitleRes()
                )
            )
            winnersListAdapter.setData(data.winnersListData)
            prizeAdapter.setData(data.prize)
            // Only the winners sections depend on whether anyone won; the prize header and prize
            // card get no visibility call in bind.
            emptyAdapter.isVisible = data.winnersListData.winners.isEmpty()
            winnersLeafsAdapter.isVisible = data.winnersListData.winners.isNotEmpty()
            winnersListAdapter.isVisible = data.winnersListData.winners.isNotEmpty()
        }
    }


    companion object {
        /**
         * Both checks compare with full equality, so an item whose contents change is treated as a
         * different item and animated as a removal plus an insertion rather than a change.
         */
        private val DIFF: DiffUtil.ItemCallback<GameResultData> =
            object : DiffUtil.ItemCallback<GameResultData>() {
                override fun areItemsTheSame(
                    oldItem: GameResultData,
                    newItem: GameResultData
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GameResultData,
                    newItem: GameResultData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
