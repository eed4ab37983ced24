/*
 * Convert dp to pixels using the system display density; the Int version truncates the result.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.res.Resources

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
