/*
 * Shows a positive price in the Russian price format, and the new label for zero or negative
 * prices.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.res.Resources
import ru.tormerix.mobileapp.R

fun Resources.getRuFormattedPriceOrNewString(price: Int): String {
    return if (price > 0) getString(R.string.common_price_ru, price) else getString(R.string.common_new)
}
