/*
 * A frame layout that inflates view_progress into itself at construction and adds no state or
 * behaviour.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.tormerix.mobileapp.R

class AppProgressView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		LayoutInflater.from(context).inflate(R.layout.view_progress, this, true)
	}
}
