/*
 * Span helpers: recolour, restyle or make clickable the given substrings of a text. Every
 * occurrence of each substring is marked; a substring that does not occur is skipped.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

object SpannableTextUtils {

    fun changeSubStringColor(
        context: Context,
        @ColorRes colorId: Int,
        fullText: String,
        textToChange: String
    ): CharSequence = SpannableString(fullText).apply {
        val color = ContextCompat.getColor(context, colorId)
        forEachOccurrence(fullText, listOf(textToChange)) { start, end ->
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun changeColorAndTypefaceOfSubstring(
        context: Context,
        @ColorRes colorId: Int,
        typeface: Typeface,
        text: String,
        substrings: List<String>
    ): SpannableString = SpannableString(text).apply {
        val color = ContextCompat.getColor(context, colorId)
        forEachOccurrence(text, substrings) { start, end ->
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(typeface.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun changeTextAppearanceOfSubstring(
        context: Context,
        @StyleRes styleId: Int,
        text: String,
        substrings: List<String>
    ): CharSequence = SpannableString(text).apply {
        forEachOccurrence(text, substrings) { start, end ->
            setSpan(TextAppearanceSpan(context, styleId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Each pair is (link text, click handler); the handler gets the link text.
     */
    fun setClickableLinkText(
        spannable: SpannableString,
        @ColorInt textColor: Int,
        typeface: Int,
        isUnderlined: Boolean,
        vararg links: Pair<String, (String) -> Unit>
    ): CharSequence = spannable.apply {
        links.forEach { (link, onClick) ->
            forEachOccurrence(toString(), listOf(link)) { start, end ->
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(link)

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textColor
                        ds.isUnderlineText = isUnderlined
                        ds.typeface = Typeface.create(ds.typeface, typeface)
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private inline fun forEachOccurrence(text: String, substrings: List<String>, mark: (Int, Int) -> Unit) {
        substrings.filter { it.isNotEmpty() }.forEach { substring ->
            var start = text.indexOf(substring)
            while (start >= 0) {
                mark(start, start + substring.length)
                start = text.indexOf(substring, start + substring.length)
            }
        }
    }
}
