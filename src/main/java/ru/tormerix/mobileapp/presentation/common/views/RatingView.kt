/*
 * A star icon beside a formatted rating value, sized SMALL or LARGE. The size comes from the size
 * attribute in init and can later be changed through sizeType, whose setter swaps the star
 * drawable. setRating reads the current size to choose plain text or a restyled value, so set the
 * size before the rating.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewRatingBinding
import ru.tormerix.mobileapp.presentation.utils.SpannableTextUtils

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewRatingBinding.inflate(LayoutInflater.from(context), this, true)

    enum class SizeType {
        SMALL,
        LARGE
    }

    var sizeType: SizeType = SizeType.SMALL
        set(value) {
            // Assigning the current size does nothing. Because the field starts at SMALL, an
            // attribute that resolves to SMALL never calls applySize, and the star stays as the
            // layout inflates it.
            if (value == field) return
            field = value
            applySize()
        }

    init {
        initAttrs(attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatingView, defStyleAttr, defStyleRes)
        // An unknown or out-of-range attribute index yields null from getOrNull and falls back to
        // SMALL.
        sizeType =
            SizeType.values().getOrNull(typedArray.getInt(R.styleable.RatingView_size, 0))
                ?: SizeType.SMALL
        typedArray.recycle()
    }

    fun setRating(rating: Double) {
        // Clamps into 0..5 rather than rounding: 7.3 becomes 5.0, -1.0 becomes 0.0, and 4.26
        // passes unchanged.
        val roundedRating = when {
            rating > 5 -> 5.0
            rating < 0 -> 0.0
            else -> rating
        }
        val stringValue = context.getString(R.string.common_rating_single, roundedRating)
        // The decimal separator is always shown as a dot
        val makeBoldValue = when (sizeType) {
            SizeType.SMALL -> stringValue.replace(",", ".")
            SizeType.LARGE -> SpannableTextUtils.changeTextAppearanceOfSubstring(
                context,
                R.style.Text_Regular_Body17,
                stringValue.replace(",", "."),
                listOf(context.getString(R.string.common_rating_single, roundedRating).replace(",", "."))
            )
        }
        binding.textRating.setText(makeBoldValue, TextView.BufferType.SPANNABLE)
    }

    private fun applySize() {
        binding.imgStar.setImageResource(
            when (sizeType) {
                SizeType.SMALL -> R.drawable.ic_star
                SizeType.LARGE -> R.drawable.ic_large_star
            }
        )
    }

}
