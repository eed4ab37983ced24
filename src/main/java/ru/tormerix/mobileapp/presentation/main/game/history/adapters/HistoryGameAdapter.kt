/*
 * Shows a list of finished games, where each row has a date range, a summary built from player
 * count and prize cost, and a nested horizontal list of prizes. The outer ListAdapter diffs games
 * by id and then by full equality. Each ViewHolder owns one prize adapter and one layout manager,
 * which are wired up once in init and refilled on every bind. Row clicks and prize clicks both go
 * out through the single listener passed to the constructor.
 */
package ru.tormerix.mobileapp.presentation.main.game.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.domain.games.models.HistoryGame
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemGameHistoryBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.SpanningLinearLayoutManager
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils

class HistoryGameAdapter(
    private val listener: HistoryGameAdapterListener
) : ListAdapter<HistoryGame, HistoryGameAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Games are matched by id, so a game whose other fields change is treated as a changed row
         * rather than a removal plus an insertion; contents are then compared with ==.
         */
        private val DIFF = object : DiffUtil.ItemCallback<HistoryGame>() {
            override fun areItemsTheSame(oldItem: HistoryGame, newItem: HistoryGame) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryGame, newItem: HistoryGame) =
                oldItem == newItem
        }

        private const val SYMBOL_DOT = "."
        private const val SPAN_COUNT_ONE = 1
        private const val SPAN_COUNT_TWO = 2
    }

    interface HistoryGameAdapterListener {
        fun onGameResultClick(gameId: String)
        fun onPrizeClick(productId: String, categoryId: String)
    }

    /**
     * Inner so that click handling can call the outer getItem and the prize adapter can reach the
     * outer listener.
     */
    inner class ViewHolder(
        val binding: ItemGameHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused for every game bound to it, so bind only swaps the
         * list.
         */
        private val prizesAdapter = HistoryGamePrizesAdapter(
            onPrizeClick = listener::onPrizeClick
        )
        private val prizesLayoutManager = SpanningLinearLayoutManager(
            context = binding.root.context,
            orientation = LinearLayoutManager.HORIZONTAL,
            spanCount = SPAN_COUNT_ONE,
            itemsMarginParams = SpanningLinearLayoutManager.ItemMarginParams.Horizontal(
                AppConstants.MARGIN_16
            )
        )

        init {
            binding.gamePrizesRecycler.adapter = prizesAdapter
            binding.gamePrizesRecycler.layoutManager = prizesLayoutManager
            // Added only in init, because adding it in bind would stack another decoration each
            // time a recycled holder is rebound.
            binding.gamePrizesRecycler.addItemDecoration(
                HorizontalItemDecorator(AppConstants.MARGIN_16, 0, 0, 0)
            )

            itemView.setOnClickListener {
                // The position is read at click time instead of being captured in bind, so the id
                // matches whatever game the row shows after the list has changed.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val game = getItem(position) ?: return@setOnClickListener
                listener.onGameResultClick(game.id)
            }
        }

        fun bind(data: HistoryGame) = with(binding) {
            // The span count is capped at two. For example, 5 prizes give 2, 1 prize gives 1, and
            // an empty list gives 0.
            prizesLayoutManager.spanCount = minOf(SPAN_COUNT_TWO, data.prizes.size)
            prizesAdapter.submitList(data.prizes)
            // Each formatted date has every dot removed before both are placed into the string
            // resource.
            gameDateText.text = root.context.getString(
                R.string.history_games_game_dates,
                DateTimeFormatUtils.getFullDateShortMonth(data.startsAt).replace(SYMBOL_DOT, ""),
                DateTimeFormatUtils.getFullDateShortMonth(data.endsAt).replace(SYMBOL_DOT, "")
            )
            // playersCount is used twice, first to pick the plural form and then as the second
            // format argument after prizesCost.
            gameInfoText.text = root.resources.getQuantityString(
                R.plurals.history_games_game_info,
                data.playersCount,
                data.prizesCost,
                data.playersCount
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemGameHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
