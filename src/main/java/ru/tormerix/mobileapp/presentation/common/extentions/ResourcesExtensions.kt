/*
 * Formats a positive price with the price string; zero or a negative price shows the new label
 * instead.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.res.Resources

import ru.tormerix.mobileapp.R

fun Resources.getRuFormattedPriceOrNewString(price: Int) =
	if (price > 0) {
		getString(R.string.common_price_ru, price)
	} else {
		getString(R.string.common_new)
	}
