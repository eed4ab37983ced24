/*
 * Lazily computed pixel sizes for fixed dp margins, so each conversion through getDpToPx runs on
 * first read and is then reused; the property name gives the dp value passed in.
 */
package ru.tormerix.mobileapp.presentation.common

import ru.tormerix.mobileapp.presentation.common.extentions.getDpToPx

object AppConstants {

    val MARGIN_4 by lazy { 4.getDpToPx() }
    val MARGIN_8 by lazy { 8.getDpToPx() }
    val MARGIN_12 by lazy { 12.getDpToPx() }
    val MARGIN_16 by lazy { 16.getDpToPx() }
    val MARGIN_18 by lazy { 16.getDpToPx() }
    val MARGIN_24 by lazy { 24.getDpToPx() }
    val MARGIN_32 by lazy { 32.getDpToPx() }
    val MARGIN_36 by lazy { 36.getDpToPx() }
    val MARGIN_40 by lazy { 40.getDpToPx() }
    val MARGIN_80 by lazy { 80.getDpToPx() }
    val MARGIN_96 by lazy { 96.getDpToPx() }
    val MARGIN_104 by lazy { 104.getDpToPx() }
}
