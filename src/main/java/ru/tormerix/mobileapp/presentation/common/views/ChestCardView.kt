/*
 * Card view for one chest. Assigning cardData binds the name, animation, buyer count, price and
 * purchase count, and picks the price group or the open label by game status. animateView takes a
 * page position in [-1, 1]: it shrinks the chest image and advances its animation as the card
 * moves off centre, and resets it once the position reaches the edge.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView

import kotlin.math.abs
import kotlin.math.max

import ru.tormerix.domain.games.models.Chest
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewChestCardViewBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getAnimationFolderNameRes
import ru.tormerix.mobileapp.presentation.common.extentions.getAnimationRawRes
import ru.tormerix.mobileapp.presentation.common.extentions.getChestCardNameRes
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx

class ChestCardView : MaterialCardView {

    data class ChestCardData(
        val gameStatus: GameStatus,
        val chest: Chest
    )

    /**
     * Property initializers run before the constructor body, so the layout is attached to the card
     * before initView runs.
     */
    private val binding: ViewChestCardViewBinding =
        ViewChestCardViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Данные честа
     */
    var cardData: ChestCardData? = null
        set(value) {
            // Every assignment re-binds, even the same value; null leaves the previous content
            // shown.
            field = value
            updateData()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Инициализация View
     */
    private fun initView() {
        setCardBackgroundColor(context.getColor(R.color.baseWhite))
        setRippleColorResource(R.color.transparent)
        cardElevation = 2f
        radius = 16f.dpToPx
    }

    /**
     * Установка всех данных в связанные View
     */
    private fun updateData() {
        val data = cardData ?: return
        binding.chestImage.setAnimation(data.chest.chestRarity.getAnimationRawRes())
        binding.chestImage.setImageAssetsFolder(context.getString(data.chest.chestRarity.getAnimationFolderNameRes()))
        binding.chestNameText.setText(data.chest.chestRarity.getChestCardNameRes())
        // Zero buyers gets a fixed text instead of the plural form.
        binding.chestUsersText.text =
            if (data.chest.users == 0) context.getString(R.string.chest_list_nobody_bought_chest) else resources.getQuantityString(
                R.plurals.chest_list_participants,
                data.chest.users,
                data.chest.users
            )
        binding.chestPriceText.text = data.chest.chestPrice.toString()
        binding.chestBoughtText.text = resources.getQuantityString(
            R.plurals.chest_list_chest_bought,
            data.chest.quantity,
            data.chest.quantity
        )
        // The count text is still set when quantity is zero, but it is then hidden.
        binding.chestBoughtText.isVisible = data.chest.quantity != 0
        // Price and open label are exclusive: OPENING shows only the open label, and any other
        // status shows only the price.
        binding.chestPriceGroup.isVisible = data.gameStatus != GameStatus.OPENING
        binding.chestOpenText.isVisible = data.gameStatus == GameStatus.OPENING
    }

    /**
     * Анимация сундука
     * position::[-1.0;1.0]
     * Если берем от экрана влево - position отрицательная,
     * Если берем от экрана вправо - position положительная
     */
    fun animateView(position: Float) {
        // At 0.9 or more from centre, for example 0.95, the image goes back to full size and frame
        // 0 instead of being scaled.
        if (abs(position) >= ANIMATION_POSITION_EDGE) {
            reset()
            return
        }
        changeScale(position)
        changeRotation(position)
    }

    fun reset() {
        binding.chestImage.scaleX = DEFAULT_SCALE
        binding.chestImage.scaleY = DEFAULT_SCALE
        binding.chestImage.progress = 0f
    }

    private fun changeScale(position: Float) {
        // Both branches equal 1 minus the distance from centre, clamped at MIN_SCALE: -0.3 gives
        // 0.7, and 0.85 gives 0.2 because 0.15 is below the minimum.
        val scale =
            if (position == 0f) DEFAULT_SCALE else if (position < 0f) max(
                MIN_SCALE,
                abs(1 + position)
            ) else max(MIN_SCALE, 1 - position)
        binding.chestImage.scaleX = scale
        binding.chestImage.scaleY = scale
    }

    private fun changeRotation(position: Float) {
        // Progress is the distance from centre, so -0.3 and 0.3 both show the animation at 0.3.
        binding.chestImage.progress = if (position != 0f) abs(position) else 0f
    }

    companion object {
        private const val ANIMATION_POSITION_EDGE = 0.9F
        private const val MIN_SCALE = 0.2F
        private const val DEFAULT_SCALE = 1F
    }
}
