/*
 * A white material card with a hint line and an action button. Texts are set through properties,
 * which write straight into the binding. Button clicks go to at most one listener, set with
 * setCallback. Corner radius, elevation and background tint are fixed in init after the card's own
 * constructor has run, so they take precedence over values from XML attributes.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewCardWithButtonBinding

class CardWithButtonView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

	/**
	 * Inflated with the card as parent, so the layout's views are added straight into the card.
	 */
	val binding = ViewCardWithButtonBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * setCallback replaces this listener. Clicks made before any callback is set are ignored.
	 */
	private var callback: CardWithButtonListener? = null

	var hintText: String = ""
        set(value) {
            field = value
            binding.textHint.text = hintText
        }

	var actionText: String = ""
        set(value) {
            field = value
            binding.buttonAction.text = value
        }

	init {
		setBackgroundTintList(
			ColorStateList.valueOf(
				ContextCompat.getColor(
					context,
					R.color.baseWhite
				)
			)
		)
		radius = resources.getDimensionPixelSize(R.dimen.margin_half_of_standard).toFloat()
		cardElevation = resources.getDimensionPixelSize(R.dimen.giveaway_card_elevation).toFloat()

		// The click listener is installed once and reads callback at click time, so setCallback
		// works whenever it is called.
		setListener()

	}

	fun setCallback(callback: CardWithButtonListener) {
		this.callback = callback
	}

	private fun setListener() {
		binding.buttonAction.setOnClickListener {
			callback?.onCardButtonClick()
		}
	}

	interface CardWithButtonListener {
		fun onCardButtonClick()
	}
}
