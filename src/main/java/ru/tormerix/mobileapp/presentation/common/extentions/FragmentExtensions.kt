/*
 * Swaps and clears child fragments through the host's childFragmentManager and lazily reads typed
 * values from the arguments Bundle.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow

/**
 * Reuses a fragment already registered under fragmentTag and calls block only when none is found;
 * the tag also names any back stack entry.
 */
fun Fragment.replaceTopFragment(
    @IdRes container: Int,
    fragmentTag: String? = null,
    addToBackStack: Boolean = false,
    block: () -> Fragment
) {
    childFragmentManager.commit {
        if (addToBackStack) {
            addToBackStack(fragmentTag)
        }
        replace(
            container,
            childFragmentManager.findFragmentByTag(fragmentTag) ?: block(),
            fragmentTag
        )
    }
}

/**
 * Pops synchronously once for each entry counted beforehand.
 */
fun Fragment.clearBackStack() {
    val currentBackStackCount = childFragmentManager.backStackEntryCount
    repeat(currentBackStackCount) {
        childFragmentManager.popBackStackImmediate()
    }
}


/**
 * commitNow applies the replace immediately, so a repeated call sees the tag and does nothing.
 */
fun Fragment.replaceTopFragmentIfNotPresent(
    @IdRes container: Int,
    fragmentTag: String,
    block: () -> Fragment
) {
    if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
        childFragmentManager.commitNow {
            replace(
                container,
                block(),
                fragmentTag,
            )
        }
    }
}

/**
 * Arguments are read on first access; a missing key or a value of another type gives null.
 */
inline fun <reified T> Fragment.extra(key: String) = lazy {
    this@extra.arguments?.get(key) as? T
}

inline fun <reified T : Any> Fragment.extra(key: String, default: T?) = lazy {
    this@extra.arguments?.get(key) as? T ?: default
}
