/*
 * Reads a value by key from an activity's intent extras or a fragment's arguments and casts it to
 * the caller's type. The second pair of overloads applies a fallback value with the elvis operator
 * after that cast.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

inline fun <reified T> AppCompatActivity.getExtra(key: String): T {
    return intent?.extras?.get(key) as T
}

inline fun <reified T> Fragment.getExtra(key: String): T {
    return arguments?.get(key) as T
}

inline fun <reified T> AppCompatActivity.getExtra(key: String, default: T): T {
    return intent?.extras?.get(key) as T? ?: default
}

inline fun <reified T> Fragment.getExtra(key: String, default: T): T {
    return arguments?.get(key) as T? ?: default
}
