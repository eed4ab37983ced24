/*
 * Shows a list of chest cards in a RecyclerView and reports taps back to a listener. Lists arrive
 * through ListAdapter's submitList, which compares old and new lists using DIFF_CALLBACK. Each
 * ViewHolder inflates an item_chest_card layout and passes its ChestCardData to the card view. A
 * tap on a row looks up that row's current item and forwards its chest and game status to
 * ChestListener.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.games.models.Chest
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.mobileapp.databinding.ItemChestCardBinding
import ru.tormerix.mobileapp.presentation.common.views.ChestCardView.ChestCardData

class ChestAdapter(
    private val listener: ChestListener,
) : ListAdapter<ChestCardData, ChestAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChestCardData>() {
            override fun areItemsTheSame(oldItem: ChestCardData, newItem: ChestCardData): Boolean {
                // Identity is the chest id alone, so a card whose status or other fields change is
                // treated as an update in place rather than a removal plus an insertion.
                return oldItem.chest.id == newItem.chest.id
            }

            override fun areContentsTheSame(oldItem: ChestCardData, newItem: ChestCardData): Boolean {
                // Whole-object equality decides whether the row is rebound; any differing field
                // causes onBindViewHolder to run again for that position.
                return oldItem == newItem
            }
        }
    }

    interface ChestListener {
        fun onChestClick(chest: Chest, gameStatus: GameStatus)
    }

    inner class ViewHolder(val binding: ItemChestCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The click listener is attached once per holder, so the item is read at click
                // time from the holder's current adapter position rather than captured at bind
                // time. This keeps taps pointing at the right chest after the list is reordered.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = getItem(position) ?: return@setOnClickListener
                listener.onChestClick(data.chest, data.gameStatus)
            }
        }

        fun bind(data: ChestCardData) {
            binding.chestCardView.cardData = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
