/*
 * Quantity stepper with a chest image. The plus and minus buttons only notify counterListener, so
 * a new count appears only when selectedQuantity is assigned. That setter then refreshes the
 * count, the button states and the max labels.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewChestCounterBinding

class ChestCounterView : ConstraintLayout {

    private val binding: ViewChestCounterBinding =
        ViewChestCounterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Количество заданное при клике на +, -
     */
    var selectedQuantity: Int = MIN_QUANTITY
        set(value) {
            field = value
            updateSelectedQuantity()
        }

    /**
     * Максимальное количество для выбора
     */
    var maxQuantity: Int = 0

    /**
     * Картинка сундука
     */
    var chestImageRes: Int = R.drawable.ic_box_paper
        set(value) {
            field = value
            binding.chestImage.setImageResource(value)
        }

    var counterListener: ChestCounterViewListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Lets child views draw beyond this layout's bounds.
        clipChildren = false
        binding.minusImage.setOnClickListener {
            counterListener?.onSubtractQuantityClick()
        }
        binding.plusImage.setOnClickListener {
            counterListener?.onAddQuantityClick()
        }
    }

    /**
     * Установка данных в view
     */
    private fun updateSelectedQuantity() {
        binding.countText.text = selectedQuantity.toString()
        // With maxQuantity 3: quantity 1 disables minus, and quantity 3 disables plus, shows the
        // max label and removes the how-many text.
        binding.minusImage.isEnabled = selectedQuantity != MIN_QUANTITY
        binding.plusImage.isEnabled = selectedQuantity < maxQuantity
        binding.maxText.isInvisible = selectedQuantity != maxQuantity
        binding.howManyText.isGone = selectedQuantity == maxQuantity
    }

    companion object {
        private const val MIN_QUANTITY = 1
    }

    interface ChestCounterViewListener {
        fun onSubtractQuantityClick()
        fun onAddQuantityClick()
    }
}
