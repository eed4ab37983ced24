/*
 * Keeps the refresh layout from taking over a gesture once the finger has moved sideways further
 * than the system touch slop, which leaves horizontal drags to the children. ACTION_DOWN records
 * the starting x and clears declined, and each ACTION_MOVE measures from that start.
 */
package ru.tormerix.mobileapp.presentation.views.swiperefresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Не перехватывает касание, если жест ушёл по горизонтали дальше touchSlop
 */
class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    private var prevX = 0f
    private var declined = false
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = event.x
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val xDiff =
                    Math.abs(x - prevX)
                // Once declined, the rest of the gesture is never intercepted, even if the finger
                // moves back. For example, with a slop of 16, a move 20 px to the side declines
                // it.
                if (declined || xDiff > touchSlop) {
                    declined = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
