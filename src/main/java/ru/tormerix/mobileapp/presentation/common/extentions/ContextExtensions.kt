/*
 * Context helpers that turn a color or string resource id into its value through ContextCompat,
 * for the current context.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getColorFromRes(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getStringCompat(@StringRes string: Int): String {
    return ContextCompat.getString(this, string)
}
