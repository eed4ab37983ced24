/*
 * Supplies one list item per game onboarding step, inflating a step layout and putting that step's
 * message string into it; the adapter owns a fixed list taken from the step enum.
 */
package ru.tormerix.mobileapp.presentation.main.game.onboarding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.databinding.ItemGameOnBoardingStepBinding
import ru.tormerix.mobileapp.presentation.main.game.onboarding.model.GameOnBoardingStep

class GameOnBoardingAdapter : RecyclerView.Adapter<GameOnBoardingAdapter.ViewHolder>() {

    /**
     * Built once from the enum in declaration order, so each position maps straight to a step and
     * the item count never changes.
     */
    private val items = GameOnBoardingStep.entries.toTypedArray()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemGameOnBoardingStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    class ViewHolder(val binding: ItemGameOnBoardingStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GameOnBoardingStep) {
            binding.onBoardingStepText.setText(data.messageRes)
        }
    }
}
