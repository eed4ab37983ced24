/*
 * Builds countdown data for the game timer view. getTimerData picks a target instant from the game
 * state and splits the time left into days, hours and minutes. getTimerTitleRes must pick the
 * label for the same state, so the two branch lists have to stay in step.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max

import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView.GameTimerData

fun GameWithBalance.getTimerData(): GameTimerData? {
	// With no game it counts down to nextGameAt. An opening game with chests counts to endsAt, and
	// one without chests counts to nextGameAt. Any other status counts to chestAvailableAt.
	val gameEndsAt = when {
		game == null -> {
			nextGameAt
		}
		
		game?.status == GameStatus.OPENING -> {
			if (game?.chests.isNullOrEmpty()) {
				nextGameAt
			} else {
				game?.endsAt
			}
		}
		
		else -> {
			game?.chestAvailableAt
		}
	}
	
	gameEndsAt ?: return null
	val finalDate = gameEndsAt.epochSecond
	val currentDate = ZonedDateTime.now().toInstant().epochSecond
	val diffInSec = finalDate - currentDate
	
	// For example, 90061 s gives 1 day, which leaves 3661 s, then 1 hour, which leaves 61 s, then
	// 1 minute; the remaining seconds are dropped.
	val days = TimeUnit.SECONDS.toDays(diffInSec)
	val afterDaysInMillis = diffInSec - TimeUnit.DAYS.toSeconds(days)
	val hours = TimeUnit.SECONDS.toHours(afterDaysInMillis)
	val afterHoursInMillis = afterDaysInMillis - TimeUnit.HOURS.toSeconds(hours)
	val minutes = TimeUnit.SECONDS.toMinutes(afterHoursInMillis)
	// When less than an hour is left, the minutes shown are at least 1, so 30 s left shows 1
	// minute.
	return GameTimerData(
		days = days.toInt(),
		hours = hours.toInt(),
		minutes = if (days == 0L && hours == 0L) max(MIN_MINUTES_VALUE, minutes.toInt()) else minutes.toInt(),
		titleRes = getTimerTitleRes(game)
	)
}

fun getTimerTitleRes(game: Game?) = game?.run {
	if (status == GameStatus.OPENING) {
		if (chests.isNotEmpty()) {
			R.string.game_timer_view_before_opening_ends
		} else {
			R.string.game_timer_view_before_new_game
		}
	} else {
		R.string.game_timer_view_before_opening_starts
	}
} ?: R.string.game_timer_view_before_new_game

private const val MIN_MINUTES_VALUE = 1
