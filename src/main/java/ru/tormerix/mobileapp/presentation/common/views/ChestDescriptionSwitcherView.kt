/*
 * Shows one description page per distinct chest rarity, stacked in a single frame, and cross-fades
 * between them as a pager-style position and offset are reported. setRarities rebuilds the stack
 * and reuses cached views for rarities that are still present. switchDescription settles on a page
 * when the offset is zero, and updateCurrentItem then records the current, next and previous
 * views. Non-zero offsets blend the current view with one of those neighbours. Every page starts
 * transparent, so nothing shows until a zero-offset switch has happened.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.mobileapp.databinding.ItemChestDescriptionBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getDescriptionRes
import ru.tormerix.mobileapp.presentation.common.extentions.getKitDrawableRes

class ChestDescriptionSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)

    private val rarities = mutableListOf<ChestRarity>()
    /**
     * Pages are keyed and added in the natural order of ChestRarity, not in list order, and a
     * rarity that repeats in the list shares one view.
     */
    private val rarityViews = sortedMapOf<ChestRarity, View>()
    private var currentPage: View? = null
    private var nextPage: View? = null
    private var previousPage: View? = null
    private var currentPosition = 0

    private val previousPosition: Int get() = currentPosition - 1

    fun setRarities(data: List<ChestRarity>) {
        // List equality compares the elements in order, so passing the same content again skips
        // the rebuild.
        if (rarities == data) {
            return
        }

        rarities.clear()
        rarities += data
        updateData()
    }

    private fun updateData() {
        // Cached views are detached here and re-added below, so each view is attached exactly
        // once.
        removeAllViews()

        val newRarities = rarities.distinct()
        val removedItems = rarityViews.keys.filterNot { newRarities.contains(it) }
        val addedItems = newRarities.filterNot { rarityViews.keys.contains(it) }

        removedItems.forEach { rarityViews.remove(it) }
        addedItems.forEach { rarityViews[it] = createRarityView(it) }

        // Every page, new or reused, is reset to transparent until the next zero-offset switch
        // picks the visible one.
        rarityViews.values.forEach { view ->
            view.alpha = 0f
            addView(view)
        }
    }

    private fun createRarityView(rarity: ChestRarity) = ItemChestDescriptionBinding.inflate(inflater, this, false)
        .apply {
            chestKitImage.setImageResource(rarity.getKitDrawableRes())
            chestDescriptionText.setText(rarity.getDescriptionRes())
        }
        .root

    private fun updateCurrentItem(newItemPosition: Int) {
        if (rarities.isEmpty()) {
            return
        }

        currentPosition = newItemPosition

        // newItemPosition must index into rarities, or this throws.
        val currentRarity = rarities[newItemPosition]
        val nextRarity = rarities.getOrNull(currentPosition + 1) ?: currentRarity
        val previousRarity = rarities.getOrNull(currentPosition - 1) ?: currentRarity

        currentPage = rarityViews[currentRarity]
        // At either end, getOrNull falls back to the current rarity, which makes the neighbour
        // null so no fade happens. For [A, B] at position 1, nextPage is null and previousPage is
        // A's view.
        nextPage = rarityViews[nextRarity].takeUnless { currentRarity === nextRarity }
        previousPage = rarityViews[previousRarity].takeUnless { currentRarity === previousRarity }
    }

    fun switchDescription(itemPosition: Int, positionOffset: Float) {
        when {
            // A zero offset means the pager is at rest, so the old trio is hidden before it is
            // replaced.
            positionOffset == 0f -> {
                currentPage?.alpha = 0f
                nextPage?.alpha = 0f
                previousPage?.alpha = 0f

                updateCurrentItem(itemPosition)
                currentPage?.alpha = 1f
            }
            // Dragging forward reports the current position with a rising offset; at 0.3, current
            // fades to 0.7 and next rises to 0.3.
            itemPosition == currentPosition -> {
                if (nextPage != null) {
                    currentPage?.alpha = 1 - positionOffset
                    nextPage?.alpha = positionOffset
                }
            }
            // Dragging back reports one position lower with the offset falling from 1; at 0.8,
            // current is 0.8 and previous 0.2.
            itemPosition == previousPosition -> {
                if (previousPage != null) {
                    currentPage?.alpha = positionOffset
                    previousPage?.alpha = 1 - positionOffset
                }
            }
        }
    }
}
