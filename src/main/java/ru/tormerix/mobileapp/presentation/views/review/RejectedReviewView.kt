/*
 * Shows why a review was rejected, with a button that reopens the send-review link for the
 * review's type. Setting type looks up the link's resource id, and the button resolves it to a
 * string only when clicked.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.ViewReviewRejectBinding
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class RejectedReviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewReviewRejectBinding.inflate(LayoutInflater.from(context), this)
    private var sendCodeUrlId: Int? = null

    init {
        setListeners()
    }

    var reason: String = ""
        set(value) {
            field = value
            binding.textReason.text = value
        }

    /**
     * The setter does not run for the default value, so until type is assigned the link id stays
     * null and the button does nothing. Assigning NONE also leaves it null.
     */
    var type: ReviewType = ReviewType.COMMENT
        set(value) {
            field = value
            updateLinks(value)
        }

    private fun setListeners() {
        binding.buttonSendAgain.setOnClickListener {
            sendCodeUrlId?.let {
                IntentUtils.launchCustomTabIntent(context, context.getString(it))
            }
        }
    }

    private fun updateLinks(type: ReviewType) {
        sendCodeUrlId = LinkUtil.getSendCodeLinkResId(type)
    }
}
