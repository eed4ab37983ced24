/*
 * Stand-in for cookiebar2's CookieBar (org.aviran.cookiebar2:cookiebar2, not served here): the
 * builder members the app calls. show() inflates the custom view into the activity's content at
 * the top or bottom, in place of one it showed before, and removes it after the duration.
 */
package org.aviran.cookiebar2

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class CookieBar private constructor(private val view: View) {

    fun interface CustomViewInitializer {
        fun initView(view: View)
    }

    class Builder internal constructor(private val activity: Activity) {
        @LayoutRes private var layoutId = 0
        private var initializer: CustomViewInitializer? = null
        private var position = Gravity.TOP
        private var duration = 2_000L

        fun setCustomView(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        fun setCustomViewInitializer(initializer: CustomViewInitializer) = apply { this.initializer = initializer }

        /** Gravity.TOP or Gravity.BOTTOM. */
        fun setCookiePosition(position: Int) = apply { this.position = position }

        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun show(): CookieBar {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content.findViewWithTag<View>(TAG)?.let { content.removeView(it) }
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            view.tag = TAG
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, position
            )
            initializer?.initView(view)
            content.addView(view)
            view.postDelayed({ (view.parent as? ViewGroup)?.removeView(view) }, duration)
            return CookieBar(view)
        }
    }

    companion object {
        private const val TAG = "cookiebar2.cookie"

        @JvmStatic
        fun build(activity: Activity) = Builder(activity)
    }
}
