/*
 * Combines a tab strip and previous/next arrow images into a page indicator bound to a ViewPager2.
 * attachToViewPager must be called first: until then the arrow clicks do nothing because no pager
 * is held. TabLayoutMediator keeps the tabs in step with the pages. An arrow click changes the
 * pager's currentItem, which selects a tab, and tabListener then tints each arrow according to
 * whether a page exists on that side.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewChestIndicatorBinding

class ChestIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewChestIndicatorBinding.inflate(LayoutInflater.from(context), this)

    private var viewPager: ViewPager2? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val arrowInActiveColor = context.getColor(R.color.shade40)
    private val arrowActiveColor = context.getColor(R.color.baseBrand)

    init {
        initView()
    }

    private fun initView() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_chest_indicator)

        binding.previousImage.setOnClickListener {
            viewPager?.apply {
                // Stops at the first page instead of wrapping.
                if (currentItem > 0) {
                    currentItem -= 1
                }
            }
        }

        binding.nextImage.setOnClickListener {
            viewPager?.apply {
                // With no adapter, the count is 0 and the limit is -1, so the pager never moves.
                if (currentItem < (adapter?.itemCount ?: 0) - 1) {
                    currentItem += 1
                }
            }
        }
    }

    fun attachToViewPager(
        viewPager: ViewPager2,
        tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy
    ) {
        this.viewPager = viewPager
        tabLayoutMediator?.detach()
        // Clearing before the new mediator attaches stops listeners from an earlier call,
        // tabListener included, from piling up. The mediator's own listener is added after this.
        binding.chestIndicatorTabLayout.clearOnTabSelectedListeners()
        tabLayoutMediator = TabLayoutMediator(
            binding.chestIndicatorTabLayout,
            viewPager,
            tabConfigurationStrategy
        ).also { it.attach() }
        binding.chestIndicatorTabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * This is initialized after init runs, so it is only safe to use from attachToViewPager, never
     * from initView.
     */
    private val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val count = binding.chestIndicatorTabLayout.tabCount
                // With 3 tabs, position 0 greys the previous arrow and keeps next active; position
                // 2 does the reverse.
                binding.previousImage.imageTintList = ColorStateList.valueOf(if (tab.position > 0) arrowActiveColor else arrowInActiveColor)
                binding.nextImage.imageTintList = ColorStateList.valueOf(if (tab.position < (count - 1)) arrowActiveColor else arrowInActiveColor)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
}
