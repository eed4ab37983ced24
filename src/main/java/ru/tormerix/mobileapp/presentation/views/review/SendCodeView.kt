/*
 * Shows a code input field with a check button that is enabled only when the typed text is exactly
 * as long as the max_review_code_size integer resource. Text changes drive buttonIsEnabled. The
 * button click and the keyboard done action both go through onSendCode, which passes the text to
 * the registered CodeListener only while the button is enabled. Until setCallback is called, a
 * submitted code is dropped.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewSendCodeBinding
import ru.tormerix.mobileapp.presentation.common.extentions.onDone

/**
 * Поле ввода кода для проверки
 */
class SendCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var callback: CodeListener? = null

    var binding: ViewSendCodeBinding

    /**
     * Lazy, so the resource is read on the first text change rather than during construction.
     */
    private val maxLength by lazy { context.resources.getInteger(R.integer.max_review_code_size) }

    /**
     * The setter keeps the button's enabled state in step with this flag, so onSendCode can check
     * the flag instead of the view.
     */
    var buttonIsEnabled: Boolean = false
        set(value) {
            field = value
            binding.buttonCheck.isEnabled = value
        }

    init {
        // Passing this as the parent attaches the inflated views directly to this
        // ConstraintLayout.
        binding = ViewSendCodeBinding.inflate(LayoutInflater.from(context), this)
        initViews()
    }

    /** Установить [CodeListener] */
    fun setCallback(callback: CodeListener) {
        this.callback = callback
    }

    private fun initViews() {
        binding.buttonCheck.setOnClickListener { onSendCode() }
        binding.editTextCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an exact length match enables the button: with a limit of 6, a 5-character
                // code disables it again.
                buttonIsEnabled = s != null && s.length == maxLength
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.editTextCode.onDone {
            onSendCode()
        }
    }

    private fun onSendCode() {
        // This guard repeats the button rule for the done action, which is not blocked by the
        // disabled button.
        if (buttonIsEnabled) {
            callback?.onSendCodeForChecking(binding.editTextCode.text.toString())
        }
    }

    /** Интерфейс-коллбек для отслеживания отправки кода на проверку */
    interface CodeListener {
        /** Отправка кода на проверку */
        fun onSendCodeForChecking(code: String)
    }
}
