/*
 * A ViewPager whose height follows the content of the current page instead of filling the parent.
 * Each page change requests a new layout, so onMeasure runs again for the newly selected page. Any
 * page other than the first is made at least as tall as the first page. Swiping is off by default:
 * both touch methods return false unless swipeEnabled is set, so page changes must come from code.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    var swipeEnabled = false

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Takes the child at the current item's index and measures it with an UNSPECIFIED height,
        // so it reports its natural height.
        val frameLayout = getChildAt(currentItem)
        frameLayout?.let {
            it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var h = it.measuredHeight

            // Example: the current page measures 300 px and the first page measures 500 px, so h
            // becomes 500 and the pager is measured at exactly 500 px.
            if (currentItem != 0) {
                getFirstPageHeight(widthMeasureSpec)?.let {
                    heightMeasureSpec = it
                }
                h = h.coerceAtLeast(heightMeasureSpec)
            }
            // With EXACTLY, the superclass gives every page the computed height. With no child at
            // that index, the parent's original spec is used instead.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun getFirstPageHeight(width: Int): Int? {
        val firstPage = getChildAt(0)
        firstPage?.measure(width, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return firstPage?.measuredHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false means the pager neither consumes nor intercepts the touch, so drags
        // reach the pages' own views.
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }
}
