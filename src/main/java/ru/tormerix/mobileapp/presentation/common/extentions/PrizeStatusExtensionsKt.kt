/*
 * Maps a prize status to its label resource, with a shared resource for a missing status; the when
 * covers every value and null.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.StringRes
import ru.tormerix.domain.games.models.PrizeStatus
import ru.tormerix.mobileapp.R

@StringRes
fun PrizeStatus?.toStringResId(): Int = when (this) {
    PrizeStatus.IN_PROGRESS -> R.string.prize_status_in_progress
    PrizeStatus.DELIVERING -> R.string.prize_status_delivery
    PrizeStatus.CANCELLED -> R.string.prize_status_canceled
    null -> R.string.common_empty
}
