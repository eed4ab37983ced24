/*
 * Text helpers: money amounts grouped with spaces, and a span that colours and underlines a
 * substring.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object StringUtils {

    private const val MONEY_FORMAT = "#,###"
    private const val SPACE_SEPARATOR = ' '

    /**
     * The "#,###" pattern has no fraction digits and a space as the grouping separator. For
     * example, 1234567 gives "1 234 567". Passing null makes DecimalFormat.format throw
     * IllegalArgumentException, which the catch turns into "". The default of 0 applies only when
     * the argument is omitted.
     */
    fun getFormattedMoneyString(money: Int? = 0): String {
        val formatSymbol = DecimalFormatSymbols.getInstance()
        formatSymbol.groupingSeparator = SPACE_SEPARATOR
        val decimalFormat = DecimalFormat(MONEY_FORMAT, formatSymbol)

        return try {
            decimalFormat.format(money)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Only the first occurrence of target is styled, and target defaults to the whole source. For
     * example, source "Read terms" with target "terms" gives start 5 and end 10. The target must
     * occur in source for these bounds to be valid.
     */
    fun getColoredAndUnderlinedSpan(source: String, target: String = source, color: Int): SpannableString {
        val text = SpannableString(source)
        val start = source.indexOf(target)
        val end = (start + target.length)

        text.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return text
    }
}
