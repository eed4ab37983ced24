/*
 * A horizontal strip of equal-width text tabs that acts as a single-choice switch. Assigning
 * tabTitles removes all children and builds one TextView per title. Assigning tab marks the child
 * at that index as selected, gives it the bold font and the others the regular one, then notifies
 * onTabChangeListener. A click on a tab goes through the same tab setter. Rebuilt tabs start
 * unselected and tabTitles does not reapply the stored index, so tab must be assigned after
 * tabTitles for a selection to show.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import ru.tormerix.mobileapp.R

class SegmentControlView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val verMargin = resources.getDimensionPixelSize(R.dimen.segment_control_margin_ver)
    private val horMargin = resources.getDimensionPixelSize(R.dimen.segment_control_margin_hor)

    private val normalTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.als_sector_regular)
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.als_sector_bold)
    var onTabChangeListener: OnTabChangeListener? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_segment_control)
    }

    var tabTitles: Array<String> = emptyArray()
        set(value) {
            field = value
            setupTabs(value)
        }

    /**
     * Starts at -1, so no child is selected. Every assignment reselects and notifies, even when
     * the value has not changed.
     */
    var tab: Int = -1
        set(value) {
            field = value
            selectTab(value)
        }

    private fun setupTabs(tabsTitles: Array<String>) {
        this.removeAllViews()
        tabsTitles.forEachIndexed { position, title ->
            val tab = TextView(context)
            // Width 0 with weight 1f splits the row's width equally between all tabs.
            val params = LayoutParams(
                0,
                tab.resources.getDimensionPixelSize(R.dimen.segment_control_tab_height),
                1f
            )

            // The outer edges of the first and last tab use the vertical margin
            val (leftMargin, rightMargin) = when (position) {
                // Example with three tabs: tab 0 gets (verMargin, horMargin), tab 1 gets
                // (horMargin, horMargin) and tab 2 gets (horMargin, verMargin). A single tab
                // matches this branch and gets horMargin on both sides.
                0 -> {
                    if (tabsTitles.size > 1)
                        Pair(verMargin, horMargin)
                    else
                        Pair(horMargin, horMargin)
                }

                tabsTitles.size - 1 -> {
                    if (tabsTitles.size > 1)
                        Pair(horMargin, verMargin)
                    else
                        Pair(horMargin, horMargin)
                }

                else -> Pair(horMargin, horMargin)
            }
            params.marginStart = leftMargin
            params.marginEnd = rightMargin
            params.topMargin = verMargin
            params.bottomMargin = verMargin

            tab.layoutParams = params
            tab.text = title
            tab.background =
                ContextCompat.getDrawable(tab.context, R.drawable.selector_segment_control)
            tab.gravity = Gravity.CENTER
            tab.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            tab.setTextColor(
                ContextCompat.getColorStateList(
                    tab.context,
                    R.color.selector_segment_text_color
                )
            )
            // Clicking routes through the tab setter, so a click and a programmatic change select
            // a tab the same way and both call the listener.
            tab.setOnClickListener { this.tab = position }

            addView(tab)
        }
    }

    private fun selectTab(index: Int) {
        // The index is matched against child order. An out-of-range index, such as -1, leaves
        // every tab unselected and regular.
        this.children.forEachIndexed { i, view ->
            view.isSelected = index == i
            val view = (view as? TextView)
            view?.typeface = if (index == i) boldTypeface else normalTypeface
        }
        // Called on every assignment of tab, including programmatic ones and -1, not only on user
        // clicks.
        onTabChangeListener?.onTabChange(index)
    }

    interface OnTabChangeListener {
        fun onTabChange(tab: Int)
    }
}
