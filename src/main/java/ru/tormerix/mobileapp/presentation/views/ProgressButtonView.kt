/*
 * A button that can swap its label for a progress indicator. initAttrs reads the text and
 * background from XML attributes during construction, and the public properties write straight
 * into the inflated binding. progressIsVisible always shows exactly one of the spinner or the
 * label, and the enabled state is passed on to the inner root layout.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewProgressButtonBinding

class ProgressButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so it is already inflated when initAttrs assigns text and
     * rootBackground through the binding.
     */
    private val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(attrs, defStyleAttr)
    }

    var text: String?
        get() = binding.textBtnTitle.text?.toString()
        set(value) {
            binding.textBtnTitle.text = value
        }

    @StringRes
    var buttonResId: Int = DEFAULT_NON_VALUE
        set(value) {
            // The sentinel -1 is ignored, so neither the stored field nor the shown text changes.
            if (value != DEFAULT_NON_VALUE) {
                field = value
                binding.textBtnTitle.text = context.getString(value)
            }
        }

    var rootBackground: Drawable?
        get() = binding.layoutRoot.background
        set(value) {
            binding.layoutRoot.background = value
        }

    var progressIsVisible: Boolean
        get() = binding.progressBtn.visibility == VISIBLE
        set(value) {
            binding.progressBtn.visibility = if (value) VISIBLE else GONE
            binding.textBtnTitle.visibility = if (value) GONE else VISIBLE
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Copies the enabled flag to the inner root so its enabled state always matches this
        // view's.
        binding.layoutRoot.isEnabled = enabled
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyle: Int = 0) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButtonView,
            defStyleAttr,
            defStyle
        )

        // Indices within the ProgressButtonView styleable: 1 - text, 0 - background
        text = typedArray.getString(1)
        // When the background attribute is absent, the bg_progress_button drawable is used, so a
        // button declared without one still gets a background.
        rootBackground = typedArray.getDrawableOrDefault(0)

        // Called only after both values are read, because the TypedArray must not be used once it
        // is recycled.
        typedArray.recycle()
    }

    private fun TypedArray.getDrawableOrDefault(index: Int): Drawable? {
        return if (hasValue(index)) {
            getDrawable(index)
        } else {
            getDefaultBackground()
        }
    }

    private fun getDefaultBackground(): Drawable? {
        return ContextCompat.getDrawable(context, getDefaultBackgroundResId())
    }

    @DrawableRes
    private fun getDefaultBackgroundResId(): Int {
        return R.drawable.bg_progress_button
    }

    companion object {
        private const val DEFAULT_NON_VALUE = -1
    }
}
