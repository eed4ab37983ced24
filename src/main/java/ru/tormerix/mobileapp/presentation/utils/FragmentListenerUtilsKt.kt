/*
 * Reified-type wrappers pass this fragment and the requested listener class to
 * FragmentListenerUtils lookups.
 */
@file:JvmName("FragmentListenerUtilsKt")

package ru.tormerix.mobileapp.presentation.utils

import androidx.fragment.app.Fragment

/**
 * Inline with reified T lets T::class.java resolve at each call site without an explicit Class
 * argument.
 */
inline fun <reified T : Any> Fragment.getParentAsListener() = FragmentListenerUtils.getFragmentListener(this, T::class.java)

inline fun <reified T : Any> Fragment.getParentAsListenerOrNull() = FragmentListenerUtils.getFragmentListenerOrNull(this, T::class.java)
