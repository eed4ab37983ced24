/*
 * Single-item adapter that shows the user's prize list as one horizontal row. Its view holder owns
 * a nested RecyclerView with a PrizesAdapter and a SpanningLinearLayoutManager, both created once.
 * Each bind submits the new list and resizes the span count to match it.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemPrizesBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.SpanningLinearLayoutManager
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.game.result.adapters.PrizesAdapter

class SelfPrizesAdapter(
    private val prizesAdapterListener: PrizesAdapter.PrizesAdapterListener,
) : SingleAdapter<List<UserPrize>>(R.layout.item_prizes) {

    companion object {
        private const val SPAN_COUNT_ONE: Int = 1
        private const val SPAN_COUNT_TWO: Int = 2
    }

    inner class ViewHolder(val binding: ItemPrizesBinding) :
        SingleAdapter.SingleViewHolder<List<UserPrize>>(binding.root) {

        /**
         * Created per holder, so taps on any prize reach the listener given to this adapter.
         */
        private val prizesAdapter = PrizesAdapter(
            prizesAdapterListener
        )
        /**
         * Although declared lazy, it is first read in init when assigned to the recycler, so it is
         * built together with the holder.
         */
        private val prizesLayoutManager by lazy {
            SpanningLinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false,
                SPAN_COUNT_ONE,
                SpanningLinearLayoutManager.ItemMarginParams.Horizontal(
                    AppConstants.MARGIN_16
                )
            )
        }

        init {
            binding.prizesRecycler.adapter = prizesAdapter
            binding.prizesRecycler.addItemDecoration(
                HorizontalItemDecorator(
                    AppConstants.MARGIN_16,
                    0,
                    0,
                    0,
                )
            )
            binding.prizesRecycler.layoutManager = prizesLayoutManager
        }

        override fun bind(data: List<UserPrize>) {
            prizesAdapter.submitList(data)
            // The span count is capped at two: one prize gives 1, three prizes give 2, and an
            // empty list gives 0.
            prizesLayoutManager.spanCount = minOf(SPAN_COUNT_TWO, data.size)
        }
    }

    override fun createViewHolder(view: View): SingleAdapter.SingleViewHolder<List<UserPrize>> {
        return ViewHolder(ItemPrizesBinding.bind(view))
    }
}
