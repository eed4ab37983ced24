/*
 * Builds the game timer's countdown: picks a target moment from the game's state, splits the time
 * left into days, hours and minutes, and adds a matching title.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.StringRes
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max
import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView

private const val MIN_MINUTES_VALUE = 1

fun GameWithBalance.getTimerData(): GameTimerView.GameTimerData? {
    // Null game or opening without chests: nextGameAt; opening with chests: endsAt; otherwise
    // chestAvailableAt; a null target gives no timer.
    val targetAt = when {
        game == null -> nextGameAt
        game?.status == GameStatus.OPENING -> if (game?.chests.isNullOrEmpty()) nextGameAt else game?.endsAt
        else -> game?.chestAvailableAt
    } ?: return null
    val currentInstant = ZonedDateTime.now().toInstant()
    val seconds = targetAt.epochSecond - currentInstant.epochSecond
    val days = TimeUnit.SECONDS.toDays(seconds)
    // Example: 90061 s left gives 1 day, then 3661 s gives 1 hour, then 61 s gives 1 minute;
    // leftover seconds are dropped.
    val hour = TimeUnit.SECONDS.toHours(seconds - TimeUnit.DAYS.toSeconds(days))
    val minutes = TimeUnit.SECONDS.toMinutes(
        seconds
                - TimeUnit.HOURS.toSeconds(hour)
                - TimeUnit.DAYS.toSeconds(days)
    )
    return GameTimerView.GameTimerData(
        days = days.toInt(),
        hours = hour.toInt(),
        minutes = if (days == 0L && hour == 0L) max(MIN_MINUTES_VALUE, minutes.toInt()) else minutes.toInt(),
        titleResId = game.getTimerTitleRes()
    )
}

@StringRes
fun Game?.getTimerTitleRes(): Int {
    return when {
        this == null -> R.string.game_timer_view_before_new_game
        status == GameStatus.OPENING -> when {
            chests.isNotEmpty() -> R.string.game_timer_view_before_opening_ends
            else -> R.string.game_timer_view_before_new_game
        }

        else -> R.string.game_timer_view_before_opening_starts
    }
}
