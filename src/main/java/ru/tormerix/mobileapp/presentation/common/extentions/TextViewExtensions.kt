/*
 * Extension helpers for text fields: phone input masking through a decoro mask watcher, live email
 * checking reported to a callback, clickable link spans, a done-key hook and text setters that
 * also toggle visibility. The phone and email helpers install a watcher on the field and return it
 * so the caller can keep it. applyPhoneFormatting removes a watcher passed back to it before
 * installing the new one.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.graphics.Typeface
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputLayout

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.utils.SpannableTextUtils
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun EditText.applyPhoneFormatting(
    fieldMask: String,
    clearText: Boolean = true,
    oldWatcher: FormatWatcher? = null,
    onTextChanged: ((formattedText: String?, unformattedText: String?) -> Unit)? = null
): FormatWatcher {
    if (clearText) {
        this.setText(null)
    }
    // Detaches the previous watcher first; without this both masks would rewrite each edit.
    oldWatcher?.removeFromTextView()
    val slots = PhoneNumberUnderscoreSlotsParser().parseSlots(fieldMask)
    val impl = MaskImpl.createTerminated(slots)
    impl.setHideHardcodedHead(true)
    val watcher = MaskFormatWatcher(impl)
    watcher.setCallback(object : FormattedTextChangeListener {
        override fun beforeFormatting(oldValue: String, newValue: String): Boolean {
            return false
        }

        // Passes both the masked text and the mask's unformatted value, so callers get the display
        // and raw forms from one event.
        override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
            onTextChanged?.invoke(newFormattedText, formatter?.mask?.toUnformattedString())
        }
    })
    watcher.installOn(this)
    return watcher
}

fun TextInputLayout.applyEmailValidation(
    clearText: Boolean = true,
    onTextChanged: ((text: String, valid: Boolean) -> Unit)? = null
): TextWatcher {
    if (clearText) {
        editText?.setText(null)
    }
    val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val email = (s ?: "").toString()
            val isValid = email.isValidEmail() && email.isNotEmpty()
            onTextChanged?.invoke(email, isValid)
        }
    }
    editText?.addTextChangedListener(emailWatcher)
    return emailWatcher
}

fun TextView.applyPhoneFormattingText(
    fieldMask: String
) {
    this.text = PhoneNumberUtils.formatNumber(this.text.toString(), "RU")
}

private fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun TextView.setClickableLinkText(
    string: String,
    @ColorInt textColor: Int = context.getColorFromRes(R.color.primaryColor),
    typeface: Int = Typeface.BOLD,
    isUnderlined: Boolean = true,
    vararg links: Pair<String, (String) -> Unit>
) {
    // LinkMovementMethod lets clicks reach the spans' handlers; without it the links render but do
    // nothing.
    movementMethod = LinkMovementMethod()
    text = SpannableTextUtils.setClickableLinkText(
        SpannableString(string),
        textColor,
        typeface,
        isUnderlined,
        *links
    )
}

fun EditText.onDone(action: () -> Unit) {
    // Returns true only for the done action, consuming it; any other action returns false and
    // keeps its default handling.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}

fun TextView.setTextWithVisibility(msg: String?) {
    this.text = msg
    this.isVisible = msg != null
}

fun TextView.setTextWithVisibility(@StringRes msg: Int?) {
    // A null resource leaves the old text in place and only hides the view.
    msg?.let { this.text = resources.getString(msg) }
    this.isVisible = msg != null
}
