/*
 * An error panel that inflates its layout into itself. On creation it shows the title with the
 * server-error string. setBtnCallback shows the retry button only when a callback is given, and
 * wires clicks to that callback.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewWebErrorBinding

class WebErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWebErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textTitle.apply {
            visibility = View.VISIBLE
            text = context.resources.getString(R.string.error_server_title_dots)
        }
    }

    fun setBtnCallback(
        callback: (() -> Unit)? = null,
        showLoading: Boolean = true,
    ) {
        // When callback is null the button is hidden, but a listener set by an earlier call stays
        // attached.
        binding.btnRetry.isVisible = callback != null
        if (callback != null) {
            binding.btnRetry.setOnClickListener {
                callback()
            }
        }
    }
}
