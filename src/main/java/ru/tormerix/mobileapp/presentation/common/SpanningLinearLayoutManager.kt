/*
 * A LinearLayoutManager that stretches each child along the scroll axis so that spanCount children
 * fill the visible length. Every way of creating layout params passes through spanLayoutSize. That
 * method takes the padded width or height, subtracts the margins given by ItemMarginParams, and
 * divides the rest by spanCount. Size is fixed when the params are generated, not during later
 * layout passes.
 */
package ru.tormerix.mobileapp.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spanCount is mutable, but only params generated after a change pick up the new value; existing
 * children keep their size.
 */
class SpanningLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    isReverseLayout: Boolean = false,
    var spanCount: Int = 1,
    private val itemsMarginParams: ItemMarginParams = ItemMarginParams.Vertical()
) : LinearLayoutManager(context, orientation, isReverseLayout) {

    /**
     * The totals from these subclasses are subtracted from the available space before it is split
     * among the spans.
     */
    sealed class ItemMarginParams {

        abstract fun fullMarginSize(): Int
        abstract fun edgeMarginSize(): Int

        data class Horizontal(
            val horizontalMargin: Int = 0,
            val firstStartMargin: Int = 0,
            val lastEndMargin: Int = 0
        ) : ItemMarginParams() {
            /**
             * For example, Horizontal(16, 8, 8) gives a full size of 32 and an edge size of 16.
             */
            override fun fullMarginSize() = horizontalMargin + firstStartMargin + lastEndMargin
            override fun edgeMarginSize() = firstStartMargin + lastEndMargin
        }

        data class Vertical(
            val verticalMargin: Int = 0,
            val firstTopMargin: Int = 0,
            val lastBottomMargin: Int = 0
        ) : ItemMarginParams() {
            override fun fullMarginSize() = verticalMargin + firstTopMargin + lastBottomMargin
            override fun edgeMarginSize() = firstTopMargin + lastBottomMargin
        }
    }

    /**
     * Worked example: width 1080, no padding, spanCount 2 and Horizontal(16, 8, 8) give 1080 - 32
     * = 1048, so each child is 524 wide.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd - getItemsMargins()

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom - getItemsMargins()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().spanLayoutSize()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).spanLayoutSize()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).spanLayoutSize()
    }

    /**
     * Only the dimension along the orientation is overwritten; the cross-axis size stays as super
     * produced it. Integer division drops the remainder, so 1048 / 3 leaves 1 px unused.
     */
    private fun RecyclerView.LayoutParams.spanLayoutSize(): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> {
                width = horizontalSpace / spanCount
            }
            VERTICAL -> {
                height = verticalSpace / spanCount
            }
        }
        return this
    }

    private fun getItemsMargins(): Int {
        // With a single span only the edge margins count. Otherwise the between-item margin is
        // subtracted once, whatever the spanCount.
        return when (spanCount == 1) {
            true -> itemsMarginParams.edgeMarginSize()
            false -> itemsMarginParams.fullMarginSize()
        }
    }
}
