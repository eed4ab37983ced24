/*
 * Drives a product review form. setReview fills observable fields that the layout binds to,
 * picking the icon, title and highlighted description from the review's type and status.
 * sendCodeForReview sends the entered code, together with the product id and the current review
 * type, through the use case. Each result clears the progress flag and is published as a one-shot
 * Event: either a new FormStatus or an error. getLinkForFillingIn and sendCodeForReview read
 * reviewType, so they follow the most recent setReview call.
 */
package ru.tormerix.mobileapp.presentation.product.review

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.common.ReviewAlreadyAddedFailure
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.domain.review.CheckReview
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.getAboutResId
import ru.tormerix.mobileapp.presentation.common.extentions.getCheckedTitleResId
import ru.tormerix.mobileapp.presentation.common.extentions.getImgResId
import ru.tormerix.mobileapp.presentation.common.extentions.getTitleResId
import ru.tormerix.mobileapp.presentation.utils.SpannableTextUtils
import ru.tormerix.mobileapp.presentation.views.review.LinkUtil

class ReviewViewModel(
    application: Application,
    private val productId: String,
    private val checkReviewUseCase: CheckReviewUseCase,
) : AndroidViewModel(application) {

    /**
     * Resolved from the application on every access, so no Activity context is held by the view
     * model.
     */
    private val context: Context get() = getApplication<Application>()
    private val _updateLiveData = MutableLiveData<Event<FormStatus>>()
    private val _errorEvent = MutableLiveData<Event<Throwable>>()
    /**
     * Read-only views that delegate to the mutable fields through property references; only this
     * class posts values.
     */
    val updateLiveData: LiveData<Event<FormStatus>> by ::_updateLiveData
    val errorEvent: LiveData<Event<Throwable>> by ::_errorEvent

    val imageResId = ObservableInt(R.drawable.ic_comment)
    val titleText = ObservableField<String>()
    val aboutText = ObservableField<SpannableString>()
    val formStatus = ObservableField(FormStatus.NONE)
    val reviewType = ObservableField(ReviewType.COMMENT)
    val rejectReason = ObservableField<String>()
    /**
     * Starts as true and only sendCodeForReview changes it, so progress stays shown until that
     * call's first result arrives.
     */
    val isInProgress = ObservableBoolean(true)
    val coinsAmount = ObservableField<Int>()

    fun setReview(review: ProductReview) {
        formStatus.set(review.status)
        reviewType.set(review.code)
        coinsAmount.set(review.coinsAmount)
        // Image and title are only updated when the review type has an icon
        review.code.getImgResId()?.let { resId ->
            imageResId.set(resId)

            // For example, a WAITING review always gets the moderation title whatever its type,
            // while NONE uses the type's own title.
            titleText.set(
                context.getString(
                    when (review.status) {
                        FormStatus.CHECKED -> review.code.getCheckedTitleResId()
                        FormStatus.WAITING -> R.string.review_moderation_title
                        FormStatus.REJECTED -> R.string.review_rejected
                        FormStatus.NONE -> review.code.getTitleResId()
                    }
                )
            )
        }

        aboutText.set(review.code.getAboutText())
        rejectReason.set(review.comment)
    }

    /**
     * Returns null when no review type is set; otherwise the type's link resource resolved to a
     * string.
     */
    fun getLinkForFillingIn(): String? =
        reviewType.get()?.let { LinkUtil.getSendCodeLinkResId(it) }?.let { context.getString(it) }

    fun sendCodeForReview(code: String) {
        viewModelScope.launch {
            isInProgress.set(true)
            // Falls back to ReviewType.NONE if the field holds null.
            checkReviewUseCase(
                CheckReview(
                    productId = productId,
                    code = code,
                    reviewType = reviewType.get() ?: ReviewType.NONE,
                )
            ).collect { result ->
                isInProgress.set(false)
                // Runs once per emitted result, so a flow with several emissions posts several
                // Events.
                result.fold(
                    onSuccess = { status -> _updateLiveData.value = Event(status.status) },
                    onFailure = ::handleError,
                )
            }
        }
    }

    /**
     * Loads the type's description and marks every occurrence of both tag strings in brand color
     * and bold.
     */
    private fun ReviewType.getAboutText(): SpannableString {
        val highlightText = listOf(
            context.getString(R.string.tormerix_tag_eng),
            context.getString(R.string.tormerix_tag_ru)
        )
        val text = context.getString(getAboutResId())
        return SpannableTextUtils.changeColorAndTypefaceOfSubstring(
            context,
            R.color.baseBrand,
            Typeface.DEFAULT_BOLD,
            text,
            highlightText
        )
    }

    /**
     * An already-added review is shown as a REJECTED form status instead of an error; every other
     * failure goes to errorEvent.
     */
    internal fun handleError(error: Throwable) {
        when (error) {
            is ReviewAlreadyAddedFailure -> _updateLiveData.value = Event(FormStatus.REJECTED)
            else -> _errorEvent.value = Event(error)
        }
    }
}
