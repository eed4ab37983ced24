/*
 * One tappable form for a single review type, showing the type's icon and label plus a status
 * badge. Assigning type updates the icon and text, and assigning status updates the badge. The
 * click handler reads type at tap time, so it reports whichever type was last assigned.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewSingleFormBinding

class ReviewUnitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = ViewSingleFormBinding.inflate(LayoutInflater.from(context), this)

    var type: ReviewType = ReviewType.COMMENT
        set(value) {
            field = value
            setImage(value)
            setText(value)
        }
    var status: FormStatus = FormStatus.NONE
        set(value) {
            field = value
            setStatusImage(value)
        }

    /**
     * The listener goes on the inner card rather than on this frame, and it passes the current
     * type instead of the view. Calling this again replaces the previous handler.
     */
    fun setOnClickListener(action: (ReviewType) -> Unit) {
        binding.cardForm.setOnClickListener {
            action(type)
        }
    }

    /**
     * NONE hides the badge but leaves its last image in place, so a later non-NONE status replaces
     * that image before showing it.
     */
    private fun setStatusImage(status: FormStatus) {
        val statusImage = when(status) {
            FormStatus.CHECKED -> R.drawable.ic_status_checked
            FormStatus.WAITING -> R.drawable.ic_status_waiting
            FormStatus.REJECTED -> R.drawable.ic_status_denied
            FormStatus.NONE -> null
        }
        statusImage?.let {
            binding.imgStatus.setImageResource(it)
        }
        binding.imgStatus.visibility = if (statusImage == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setImage(type: ReviewType) {
        val icon = when (type) {
            ReviewType.SHORTS -> R.drawable.ic_shorts
            ReviewType.COMMENT -> R.drawable.ic_comment
            ReviewType.INSTA -> R.drawable.ic_instagram
            ReviewType.YOUTUBE -> R.drawable.ic_youtube
            // NONE shows the transparent resource, blanking the icon instead of leaving an old
            // one.
            ReviewType.NONE -> R.color.transparent
        }

        binding.imgForm.setImageResource(icon)
    }

    private fun setText(type: ReviewType) {
        // For NONE the label keeps its previous text.
        if (type == ReviewType.NONE) return

        binding.textForm.text = context.getString(
            when (type) {
                ReviewType.SHORTS -> R.string.form_shorts
                ReviewType.COMMENT -> R.string.form_comment
                ReviewType.INSTA -> R.string.form_instagram
                ReviewType.YOUTUBE -> R.string.form_youtube
                else -> R.string.common_empty
            }
        )
    }
}
