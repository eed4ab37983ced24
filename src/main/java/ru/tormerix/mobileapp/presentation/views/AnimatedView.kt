/*
 * An image view that plays an animated vector drawable while it is visible, and stops it when the
 * view is hidden or detached. The drawable comes from avdRes, which can be set in XML or in code.
 * isLooped is read only from XML. Looping works by an end callback that starts the animation
 * again, and the visibility handler adds and removes that callback.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ru.tormerix.mobileapp.R

class AnimatedView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

	/**
	 * The setter swaps the shown drawable. The initial value does not run the setter, so the first
	 * image is loaded by initAttrs.
	 */
	@DrawableRes
	var avdRes: Int = R.drawable.avd_tormerix_start_animation
        set(value) {
            field = value
            setImageDrawable(ContextCompat.getDrawable(context, value))
        }

	private var isLooped = false

	/**
	 * This is null when the drawable is not Animatable2, and every animation call then does
	 * nothing.
	 */
	private val animatable
		get() = drawable as? Animatable2

	private val animationCallback = object : Animatable2.AnimationCallback() {
		override fun onAnimationEnd(drawable: Drawable) {
			// The restart is posted to the view's queue, so it runs after the end callback returns
			// rather than inside it.
			post { animatable?.start() }
		}
	}


	init {
		initAttrs(attrs, defStyleAttr)
	}


	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		when (visibility) {
			// The loop callback is registered on each show only if isLooped is set. The hide
			// branch clears it, so repeated shows don't stack duplicates.
			VISIBLE -> animatable?.run {
				if (isLooped) registerAnimationCallback(animationCallback)
				start()
			}
			INVISIBLE, GONE -> animatable?.run {
				clearAnimationCallbacks()
				stop()
			}
		}
	}

	/**
	 * The animation and its callbacks are stopped before detaching, so the drawable does not keep
	 * reposting restarts to a view that has left the window.
	 */
	override fun onDetachedFromWindow() {
		animatable?.run {
			clearAnimationCallbacks()
			stop()
		}
		super.onDetachedFromWindow()
	}


	private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
		context.obtainStyledAttributes(
			attrs, R.styleable.AnimatedView, defStyleAttr, defStyleRes
		).apply {
			isLooped = getBoolean(R.styleable.AnimatedView_isLooped, false)
                // Assigning this runs the setter, which loads the drawable. The typed array must
                // be recycled after the reads.
                avdRes = getResourceId(
                    R.styleable.AnimatedView_avdRes,
                    R.drawable.avd_tormerix_start_animation
                )
            recycle()
		}
	}
}
