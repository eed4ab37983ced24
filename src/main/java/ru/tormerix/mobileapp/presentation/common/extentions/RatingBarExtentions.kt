/*
 * Rounds the rating down to half steps with a minimum of 0.5, so 3.7 becomes 3.5.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.widget.RatingBar
import kotlin.math.max

fun RatingBar.setParsedRating(newRating: Double) {
	rating = max(1, (newRating * 2).toInt()).toFloat() / 2
}
