/*
 * Feeds a ViewPager2 by asking MainTabsBinder for both the page count and each page's fragment.
 */
package ru.tormerix.mobileapp.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return MainTabsBinder.tabsCount
    }

    /**
     * Positions run from zero to below getItemCount; FragmentStateAdapter saves and restores the
     * returned fragments' state.
     */
    override fun createFragment(position: Int): Fragment {
        return MainTabsBinder.getFragmentByPosition(position)
    }
}
