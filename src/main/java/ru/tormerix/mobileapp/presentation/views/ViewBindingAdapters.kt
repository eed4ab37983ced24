/*
 * Data-binding adapters that map custom XML attributes onto setters of platform views, Material
 * text fields and the app's own views. Each function is an extension with @JvmStatic, so the
 * generated binding code can call it as a static method. Most adapters forward the value directly.
 * Some change it on the way: nullable strings become empty strings, and only some FormStatus
 * values are forwarded. Several attributes map to the same visibility logic under different names.
 */
package ru.tormerix.mobileapp.presentation.views

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils
import ru.tormerix.mobileapp.presentation.views.review.RejectedReviewView
import ru.tormerix.mobileapp.presentation.views.review.ReviewSimpleStatusView
import ru.tormerix.mobileapp.presentation.views.review.SendCodeView
import ru.tormerix.mobileapp.presentation.views.state.ContentState
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup

@Suppress("TooManyFunctions")
object ViewBindingAdapters {

    /**
     * Make view gone.
     * @param visible if false then gone.
     */
    @JvmStatic
    @BindingAdapter("goneUnless")
    fun View.goneUnless(visible: Boolean) {
        // Produces the same result as the isVisible adapter: false gives GONE, which frees the
        // view's layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Make view invisible.
     * @param visible if false then invisible.
     */
    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun View.invisibleUnless(visible: Boolean) {
        // Unlike goneUnless, INVISIBLE keeps the view's space in the layout.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sets [View.setSelected] value.
     */
    @JvmStatic
    @BindingAdapter("isSelected")
    fun View.select(selected: Boolean) {
        isSelected = selected
    }

    /**
     * Sets [View.setEnabled] value.
     */
    @JvmStatic
    @BindingAdapter("isEnabled")
    fun View.enabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Sets [TextInputLayout.setError] value.
     */
    @JvmStatic
    @BindingAdapter("errorText")
    fun TextInputLayout.setErrorText(text: String?) {
        // A null value is turned into an empty string rather than being passed through.
        error = text ?: ""
    }

    /**
     * Sets [StateViewGroup.setCurrentState] value.
     */
    @JvmStatic
    @BindingAdapter("contentState")
    fun StateViewGroup.applyContentState(state: ContentState) {
        currentState = state
    }

    /**
     * Sets [View.setActivated] value.
     */
    @JvmStatic
    @BindingAdapter("isActivated")
    fun View.activate(activated: Boolean) {
        isActivated = activated
    }

    /**
     * Loads [url] via [ImageLoadingUtils.loadImgIntoView].
     */
    @JvmStatic
    @BindingAdapter("sourceUrl")
    fun ImageView.sourceUrl(url: String?) {
        // ic_no_img is passed to the loader together with the URL, which may be null.
        ImageLoadingUtils.loadImgIntoView(url, this, R.drawable.ic_no_img)
    }

    /**
     * Sets [ImageView.setImageResource] value.
     */
    @JvmStatic
    @BindingAdapter("resId")
    fun ImageView.resId(@DrawableRes resId: Int) {
        setImageResource(resId)
    }

    /**
     * Forwards a raw resource id to AnimatedView.setAvdRes.
     */
    @JvmStatic
    @BindingAdapter("animationRes")
    fun AnimatedView.animationRes(@RawRes resId: Int) {
        avdRes = resId
    }

    /**
     * Forwards the review type to RejectedReviewView.setType.
     */
    @JvmStatic
    @BindingAdapter("reviewType")
    fun RejectedReviewView.reviewType(reviewType: ReviewType) {
        this.type = reviewType
    }

    /**
     * A null reason is passed on as an empty string.
     */
    @JvmStatic
    @BindingAdapter("reason")
    fun RejectedReviewView.reason(string: String?) {
        this.reason = string ?: ""
    }

    /**
     * Only WAITING and CHECKED are forwarded to the view. Any other status leaves the view as it
     * was.
     */
    @JvmStatic
    @BindingAdapter("formStatus")
    fun ReviewSimpleStatusView.formStatus(formStatus: FormStatus) {
        when(formStatus) {
            FormStatus.WAITING, FormStatus.CHECKED -> this.status = formStatus
            else -> {}
        }
    }

    /**
     * Forwards the coin count to ReviewSimpleStatusView.setCoinsAmount.
     */
    @JvmStatic
    @BindingAdapter("coinsAmount")
    fun ReviewSimpleStatusView.coinsAmount(coins: Int) {
        this.coinsAmount = coins
    }

    /**
     * Binds the enabled attribute to the send button's enabled state only.
     */
    @JvmStatic
    @BindingAdapter("enabled")
    fun SendCodeView.enabled(enabled: Boolean) {
        this.buttonIsEnabled = enabled
    }

    /**
     * True gives VISIBLE and false gives GONE, the same mapping as goneUnless.
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.isVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The flag is inverted compared with invisibleUnless: true hides the view and keeps its space.
     */
    @JvmStatic
    @BindingAdapter("isInvisible")
    fun View.isInvisible(invisible: Boolean) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * True gives GONE, so this is the inverse of isVisible.
     */
    @JvmStatic
    @BindingAdapter("isGone")
    fun View.isGone(gone: Boolean) {
        visibility = if (gone) View.GONE else View.VISIBLE
    }

}
