/*
 * Switches bottom-navigation tabs by hiding and showing tagged fragments in one container, so each
 * tab's fragment is created once and kept.
 */
package ru.tormerix.mobileapp.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class NavigationItemsRouter(
    private val containerId: Int,
    private val fm: FragmentManager,
) {
    /**
     * screenCreator runs only the first time a tag is selected; later calls reuse the fragment
     * found by screenTag.
     */
    fun selectItem(screenTag: String, screenCreator: () -> Fragment) {
        val activeFragment = findActiveFragment()
        val targetFragment = fm.findFragmentByTag(screenTag)
        if (isSame(activeFragment, targetFragment)) return

        fm.beginTransaction()
            .apply {
                activeFragment?.let {
                    hide(it)
                    // Capping the hidden tab at STARTED pauses it while keeping its view and
                    // state.
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }

                if (targetFragment == null) {
                    add(containerId, screenCreator(), screenTag)
                } else {
                    // Restores RESUMED on a previously capped fragment before showing it.
                    setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
                    show(targetFragment)
                }
            }
            .commitAllowingStateLoss()
    }

    /**
     * The visible fragment is treated as the active tab; if none is visible, nothing is hidden.
     */
    fun findActiveFragment(): Fragment? =
        fm.fragments.firstOrNull { it.isVisible }

    private fun isSame(active: Fragment?, target: Fragment?): Boolean {
        return active != null && target != null && active == target
    }
}
