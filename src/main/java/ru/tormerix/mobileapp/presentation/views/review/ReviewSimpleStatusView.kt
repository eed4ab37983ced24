/*
 * Shows an icon and a title for a review's moderation status, with the coin amount fed into the
 * title text. Both setters re-render the title, so status and coinsAmount can be assigned in
 * either order.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewReviewStatusBinding

class ReviewSimpleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewReviewStatusBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setters do not run for defaults, so nothing is rendered until a value is assigned.
     */
    var status = FormStatus.WAITING
        set(value) {
            field = value
            setImage(value)
            setTitleText(value)
        }

    var coinsAmount = 0
    set(value) {
        field = value
        setTitleText(status)
    }

    /**
     * coinsAmount is always passed as a format argument, whichever string is chosen for the
     * status.
     */
    private fun setTitleText(status: FormStatus) {
        binding.textMain.text = context.getString(
            when(status) {
                FormStatus.WAITING -> R.string.review_moderation
                FormStatus.NONE, FormStatus.REJECTED -> R.string.common_empty
                FormStatus.CHECKED -> R.string.review_chance_up
            }, coinsAmount
        )
    }

    /**
     * NONE and REJECTED set no image, so the previously shown icon stays.
     */
    private fun setImage(status: FormStatus) {
        val imgRes = when(status) {
            FormStatus.WAITING -> R.drawable.ic_waiting
            FormStatus.CHECKED -> R.drawable.ic_coin
            FormStatus.NONE, FormStatus.REJECTED -> null
        }
        imgRes?.let {
            binding.imgStatus.setImageResource(it)
        }
    }
}
