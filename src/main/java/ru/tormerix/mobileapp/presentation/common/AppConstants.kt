/*
 * Lazily computed pixel sizes for fixed dp margins, so each conversion through dpToPx runs on
 * first read and is then reused; the property name gives the dp value passed in.
 */
package ru.tormerix.mobileapp.presentation.common

import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx

object AppConstants {

    val MARGIN_4 by lazy { 4.dpToPx }
    val MARGIN_8 by lazy { 8.dpToPx }
    val MARGIN_12 by lazy { 12.dpToPx }
    val MARGIN_16 by lazy { 16.dpToPx }
    val MARGIN_18 by lazy { 18.dpToPx }
    val MARGIN_24 by lazy { 24.dpToPx }
    val MARGIN_32 by lazy { 32.dpToPx }
    val MARGIN_36 by lazy { 36.dpToPx }
    val MARGIN_40 by lazy { 40.dpToPx }
    val MARGIN_80 by lazy { 80.dpToPx }
    val MARGIN_96 by lazy { 96.dpToPx }
    val MARGIN_104 by lazy { 104.dpToPx }
}
