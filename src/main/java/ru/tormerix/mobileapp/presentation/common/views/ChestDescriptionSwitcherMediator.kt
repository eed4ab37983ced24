/*
 * Keeps a ChestDescriptionSwitcherView in step with a ViewPager2. Scroll progress picks the
 * description that is shown, and adapter changes rebuild the view's rarity list. attach registers
 * both listeners and pushes the current data, while detach removes them. The configuration maps
 * each page index to a ChestRarity.
 */
package ru.tormerix.mobileapp.presentation.common.views

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.tormerix.domain.games.models.ChestRarity

class ChestDescriptionSwitcherMediator(
    private val viewPager: ViewPager2,
    private val switcherView: ChestDescriptionSwitcherView,
    private val configuration: ChestDescriptionSwitcherConfiguration
) {

    /**
     * Only the adapter set at this moment is observed. The immediate update gives the view its
     * rarities before any change event arrives.
     */
    fun attach() {
        viewPager.registerOnPageChangeCallback(pageChangedCallback)
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        updateData()
    }

    fun detach() {
        viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
        viewPager.adapter?.unregisterAdapterDataObserver(dataObserver)
    }

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // positionOffset runs from 0 toward 1 on the way to the next page, so position 2 with
            // offset 0.5 is halfway to page 3.
            switcherView.switchDescription(position, positionOffset)
        }
    }

    /**
     * Every kind of change triggers a full rebuild, whatever range it covers.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateData()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            updateData()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            updateData()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateData()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            updateData()
        }
    }

    private fun updateData() {
        viewPager.adapter?.apply {
            // An itemCount of 3 calls onConfigure for 0, 1 and 2. With no adapter, the view is
            // left unchanged.
            switcherView.setRarities((0 until itemCount).map(configuration::onConfigure))
        }
    }

    fun interface ChestDescriptionSwitcherConfiguration {
        fun onConfigure(position: Int): ChestRarity
    }
}
