/*
 * Formats Instants for display with fixed patterns, and builds a localized "ends in" text for a
 * deadline from plural resources. Each formatter is created once with the system default zone, and
 * the nullable variants give null for a null date.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.content.Context

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import ru.tormerix.mobileapp.R

object DateTimeFormatUtils {

    /**
     * The zone and the locale for month names are taken when this object is first initialized.
     */
    private val dayMonthYearFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("dd.MM.yyyy")
        .withZone(ZoneId.systemDefault())

    private val dateAndTimeFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("dd.MM.yyyy HH:mm")
        .withZone(ZoneId.systemDefault())

    private val dayMonthFormatter:  DateTimeFormatter = DateTimeFormatter
        .ofPattern("d MMMM")
        .withZone(ZoneId.systemDefault())

    private val fullDateFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("d MMMM yyyy")
        .withZone(ZoneId.systemDefault())

    private val fullDateShortMonthFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("d MMM yyyy")
        .withZone(ZoneId.systemDefault())

    private val twoDigitDayMonthFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("dd MMMM")
        .withZone(ZoneId.systemDefault())

    private val hoursMinutesFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("HH:mm")
        .withZone(ZoneId.systemDefault())

    fun dayMonthYearFormat(date: Instant?): String? = date?.let { dayMonthYearFormatter.format(it) }

    fun dateAndTimeFormat(date: Instant?): String? = date?.let { dateAndTimeFormatter.format(it) }

    fun getEndsInTimeString(context: Context, endsAt: Instant): String {
        val duration = Duration.between(Instant.now(), endsAt)
        // A deadline in the past gives a negative duration, which is clamped to 0 hours.
        val hours = duration.toHours().toInt().takeIf { it >= 0 } ?: 0
        // From 24 hours on only whole days are shown, truncated: 47 hours gives 1 day.
        if (hours >= 24) {
            val days = duration.toDays().toInt()
            return context.resources.getQuantityString(R.plurals.days, days, days)
        } else {
            val hoursString =
                context.resources.getQuantityString(R.plurals.hours, hours, hours)
            // The minutes within the current hour. When there are none, the code falls back to 1
            // for sub-hour durations, so 30 seconds or a past deadline reads as 1 minute, and
            // otherwise to 0. Examples: 2h15m gives 2 and 15, and 2h0m30s gives 2 and 0.
            val minutes = duration.minusHours(duration.toHours()).toMinutes().toInt()
                .takeIf { it > 0 } ?: if (hours == 0) 1 else 0
            val minutesString =
                context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
            // The result is "2 hours 15 minutes" for 2h15m, "2 hours" when no minutes are left,
            // and only the minutes below one hour, such as "1 minute".
            return buildString {
                if (hours > 0) {
                    append(hoursString)
                }
                if (minutes > 0 && hours > 0) {
                    append(" ")
                    append(minutesString)
                } else if (hours == 0) {
                    append(minutesString)
                }
            }
        }
    }

    fun dayMonthFormat(date: Instant?): String? = date?.let { dayMonthFormatter.format(it) }

    fun getFullDate(date: Instant): String = fullDateFormatter.format(date)

    fun twoDigitsDayMonthFormat(date: Instant): String = twoDigitDayMonthFormatter.format(date)

    fun hoursMinutesFormat(date: Instant): String = hoursMinutesFormatter.format(date)

    fun getFullDateShortMonth(date: Instant): String = fullDateShortMonthFormatter.format(date)

    const val SECOND = 1
    const val MINUTE = SECOND * 60
}
