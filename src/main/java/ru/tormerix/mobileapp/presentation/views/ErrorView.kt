/*
 * Displays an error screen with an image, a title, a description, an action button and a progress
 * bar. It is configured from XML attributes, from the two built-in presets chosen by ErrorType, or
 * from ErrorViewParams. The loading helper swaps the texts and button for the progress bar. A
 * button click can enter that loading mode, and the preset and custom setters leave it by calling
 * loading(false).
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewErrorBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewErrorBinding =
        ViewErrorBinding.inflate(LayoutInflater.from(context), this)

    init {
        initAttrs(attrs, defStyleAttr)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int = 0) = with(binding) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, defStyleAttr, defStyle)

        // Indices within R.styleable.ErrorView
        typedArray.getString(3)?.let { textTitle.text = it }
        typedArray.getString(1)?.let { textDescription.text = it }
        typedArray.getText(0)?.let { btnAction.text = it }
        typedArray.getDrawable(2)?.let { img.setImageDrawable(it) }

        // This runs after the XML texts are applied, so the two preset types overwrite the title,
        // description, label and image from attributes; only CUSTOM keeps them. When the attribute
        // is absent, CUSTOM's ordinal is read.
        setErrorType(ErrorType.of(typedArray.getInt(4, ErrorType.CUSTOM.ordinal)))

        typedArray.recycle()
    }

    private fun setNoInternetConnectionParams() = with(binding) {
        img.setImageResource(R.drawable.ic_where_am_i)
        textTitle.setText(R.string.error_no_internet_title)
        textDescription.setText(R.string.error_internet_subtitle)
        btnAction.setText(R.string.error_button)
        loading(false)
    }

    private fun setNoServerConnectionParams() = with(binding) {
        img.setImageResource(R.drawable.ic_where_am_i)
        textTitle.setText(R.string.error_server_title)
        textDescription.setText(R.string.error_server_subtitle)
        btnAction.setText(R.string.error_button)
        loading(false)
    }

    /**
     * INVISIBLE keeps the title, description and button holding their space while the progress bar
     * shows, so the layout does not shift. When loading is false, the progress bar is removed with
     * GONE.
     */
    private fun loading(isLoading: Boolean) = with(binding) {
        textTitle.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        btnAction.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        textDescription.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
        progressBar.visibility = if (!isLoading) View.GONE else View.VISIBLE
    }

    fun setErrorType(type: ErrorType) {
        when (type) {
            ErrorType.NO_INTERNET_CONNECTION -> setNoInternetConnectionParams()
            ErrorType.NO_SERVER_CONNECTION -> setNoServerConnectionParams()
            // CUSTOM touches neither the texts nor the loading mode, so a view left loading by a
            // click stays loading.
            ErrorType.CUSTOM -> {
                // Do nothing
            }
        }
    }

    /**
     * A null imgRes keeps the current image. The label is applied only when showButton is true,
     * and a null label keeps the previous text. A later setBtnCallback overrides the button
     * visibility set here.
     */
    fun setCustomErrorParams(params: ErrorViewParams) = with(binding) {
        loading(false)
        params.imgRes?.let { img.setImageResource(it) }
        textTitle.setText(params.titleRes)
        textDescription.setText(params.descriptionRes)
        btnAction.visibility = if (params.showButton) View.VISIBLE else View.GONE
        if (params.showButton) params.btnActionNameRes?.let { btnAction.setText(it) }
    }

    /**
     * When showLoading is true, a click hides the texts and button and shows progress. It stays
     * that way until a preset setErrorType or setCustomErrorParams calls loading(false).
     */
    fun setBtnCallback(callback: (() -> Unit)? = null, showLoading: Boolean = true) = with(binding) {
        btnAction.visibility = if (callback != null) View.VISIBLE else View.GONE
        if (callback != null) {
            binding.btnAction.setOnClickListener {
                loading(showLoading)
                callback()
            }
        }
    }

    enum class ErrorType {
        CUSTOM,
        NO_INTERNET_CONNECTION,
        NO_SERVER_CONNECTION;

        companion object {
            /**
             * Maps an integer back by ordinal, so 2 gives NO_SERVER_CONNECTION and 7 falls back to
             * CUSTOM.
             */
            fun of(value: Int) = values().find { it.ordinal == value } ?: CUSTOM
        }
    }

    data class ErrorViewParams(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val btnActionNameRes: Int? = R.string.error_button,
        @DrawableRes val imgRes: Int? = R.drawable.ic_where_am_i,
        val showButton: Boolean = true,
    )
}
