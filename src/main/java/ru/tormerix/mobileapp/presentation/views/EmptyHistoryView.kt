/*
 * A vertical layout shown when the history is empty. It offers a button for the next giveaway
 * whose visibility and click action the host controls.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import ru.tormerix.mobileapp.databinding.ViewEmptyHistoryBinding

class EmptyHistoryView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	val binding = ViewEmptyHistoryBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * It starts as true without running the setter, so the button's visibility comes from the
	 * layout until this property is assigned.
	 */
	var isNextGameVisible = true
        set(value) {
            field = value
            binding.fabNextGiveaway.isVisible = value
        }

	/**
	 * Each call replaces the button's previous click listener.
	 */
	fun setCallback(callback: () -> Unit) {
		binding.fabNextGiveaway.setOnClickListener {
			callback()
		}
	}
}
