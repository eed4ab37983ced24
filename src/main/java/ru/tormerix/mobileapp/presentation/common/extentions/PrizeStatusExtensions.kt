/*
 * Maps a prize status to the string resource for its label; a null status gets the common empty
 * string.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import ru.tormerix.domain.games.models.PrizeStatus
import ru.tormerix.mobileapp.R

fun PrizeStatus?.toStringResId() =
	when (this) {
		PrizeStatus.IN_PROGRESS -> R.string.prize_status_in_progress
		PrizeStatus.DELIVERING -> R.string.prize_status_delivery
		PrizeStatus.CANCELLED -> R.string.prize_status_canceled
		
		null -> R.string.common_empty
	}
