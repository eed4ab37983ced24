/*
 * Finds the object that should receive a fragment's callbacks. It checks the parent fragment first
 * and then the hosting activity, and either returns null or throws when neither implements the
 * requested type.
 */
package ru.tormerix.mobileapp.presentation.utils

import androidx.fragment.app.Fragment

object FragmentListenerUtils {

    /**
     * Отсылает callback к Fragment, находящийся выше в фрагментном стеке (или к Activity, в случае отсутствия такового).
     *
     * @param fragment   инициализируемый фрагмент
     * @param listenerClass  класс callback-а
     */
    fun <T> getFragmentListener(fragment: Fragment, listenerClass: Class<T>): T {
        // The exception message names both candidates, either of which may be null.
        return getFragmentListenerOrNull(fragment, listenerClass)
            ?: run { throw RuntimeException("${fragment.parentFragment} or ${fragment.activity} must implement $listenerClass") }
    }

    /**
     * Отсылает callback к Fragment, находящийся выше в фрагментном стеке (или к Activity, в случае отсутствия такового).
     *
     * @param fragment    инициализируемый фрагмент
     * @param listenerClass класс callback-а
     */
    fun <T> getFragmentListenerOrNull(
        fragment: Fragment,
        listenerClass: Class<T>,
    ): T? {
        val parent = fragment.parentFragment
        val activity = fragment.activity

        return when {
            // isInstance is false for null, so a fragment with no parent falls through to the
            // activity check, and a detached fragment yields null.
            listenerClass.isInstance(parent) -> listenerClass.cast(parent)
            listenerClass.isInstance(activity) -> listenerClass.cast(activity)
            else -> null
        }
    }
}
