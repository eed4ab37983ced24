/*
 * Shows four ReviewUnitView forms, one for each review type other than NONE, and relays their
 * statuses and clicks. The constructor inflates the layout, fixes each form's type, then attaches
 * click handlers. Callers push statuses through updateAllForms and register a listener with
 * setCallback. Handlers read the callback at tap time, so it may be set before or after
 * construction.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.ViewFourFormsBinding

class FourReviewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = ViewFourFormsBinding.inflate(LayoutInflater.from(context), this)
    private var callback: OnFormClickListener? = null

    fun setCallback(callback: OnFormClickListener) {
        this.callback = callback
    }

    /**
     * clipChildren is false so children may draw outside their bounds. Types are assigned before
     * the handlers because each form reports its current type when tapped.
     */
    init {
        clipChildren = false
        initForms()
        initOnClickListeners()
    }

    /**
     * Forms whose type is missing from the list keep their previous status. If a type appears
     * twice, the later entry wins, and an empty list changes nothing.
     */
    fun updateAllForms(reviews: List<ProductReview>) {
        reviews.filter { it.code != ReviewType.NONE } // Исключаем NONE
            .forEach { review ->
                updateFormStatus(review.code, review.status)
            }
    }

    private fun updateFormStatus(type: ReviewType, status: FormStatus) {
        when (type) {
            ReviewType.SHORTS -> binding.formShorts.status = status
            ReviewType.COMMENT -> binding.formComment.status = status
            ReviewType.INSTA -> binding.formInstagam.status = status
            ReviewType.YOUTUBE -> binding.formYoutube.status = status
            else -> {} // Игнорируем NONE
        }
    }

    private fun initForms() {
        binding.formShorts.type = ReviewType.SHORTS
        binding.formComment.type = ReviewType.COMMENT
        binding.formInstagam.type = ReviewType.INSTA
        binding.formYoutube.type = ReviewType.YOUTUBE
    }

    /**
     * Each handler forwards the tapped form's type to the callback; while no callback is set, the
     * tap is dropped.
     */
    private fun initOnClickListeners() {
        binding.formInstagam.setOnClickListener {
            callback?.onFormClick(it)
        }
        binding.formYoutube.setOnClickListener {
            callback?.onFormClick(it)
        }
        binding.formComment.setOnClickListener {
            callback?.onFormClick(it)
        }
        binding.formShorts.setOnClickListener {
            callback?.onFormClick(it)
        }
    }

    interface OnFormClickListener {
        fun onFormClick(type: ReviewType)
    }
}
