/*
 * Helpers that swap and pop fragments on this fragment's child FragmentManager, plus lazy readers
 * for its arguments.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.fragment.app.Fragment

fun Fragment.replaceTopFragment(
    container: Int,
    fragmentTag: String? = null,
    addToBackStack: Boolean = false,
    block: () -> Fragment
) {
    val transaction = childFragmentManager.beginTransaction()

    if (addToBackStack) transaction.addToBackStack(fragmentTag)

    // A fragment already registered under the tag is reused, not rebuilt; commit applies the
    // change asynchronously.
    transaction.replace(
        container,
        childFragmentManager.findFragmentByTag(fragmentTag) ?: block.invoke(),
        fragmentTag
    ).commit()
}

fun Fragment.clearBackStack() {
    val fragmentManager = childFragmentManager
    // The range is fixed from the starting count, and each immediate pop removes one entry.
    for (i in 0 until fragmentManager.backStackEntryCount) {
        fragmentManager.popBackStackImmediate()
    }
}

fun Fragment.replaceTopFragmentIfNotPresent(
    container: Int,
    fragmentTag: String,
    block: () -> Fragment
) {
    if (childFragmentManager.findFragmentByTag(fragmentTag) == null)
        // commitNow applies the replace at once, so a repeated call finds the tag and does
        // nothing.
        childFragmentManager.beginTransaction().replace(container, block(), fragmentTag).commitNow()
}

inline fun <reified T : Any> Fragment.extra(key: String) = lazy {
    arguments?.get(key) as T
}

inline fun <reified T : Any> Fragment.extra(key: String, default: T) = lazy {
    arguments?.get(key) as T? ?: default
}
