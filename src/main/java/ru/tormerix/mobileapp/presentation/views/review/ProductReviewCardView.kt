/*
 * A white, rounded card showing one product's image and name and its four review forms. Each
 * property setter pushes its value into the inflated layout at once. reviewsList and setCallback
 * are passed straight through to the embedded FourReviewsView, so the card holds no review logic
 * of its own.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewProductReviewCardBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductReviewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    val binding =  ViewProductReviewCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs after binding is created, because Kotlin runs initializers in declaration order. The
     * property setters below are not run for their initial values.
     */
    init {
        setupStyle()
    }

    var imageLink: String? = null
        set(value) {
            field = value
            ImageLoadingUtils.loadImgIntoView(field, binding.imgProduct)
        }
    /**
     * Only stored here; nothing in the card displays it.
     */
    var productId: String? = null
    var productName: String = ""
        set(value) {
            field = value
            binding.textProductName.text = value
        }
    var reviewsList: List<ProductReview> = emptyList()
        set(value) {
            field = value
            this.binding.reviews.updateAllForms(value)
        }


    fun setCallback(callback: FourReviewsView.OnFormClickListener) {
        this.binding.reviews.setCallback(callback)
    }

    private fun setupStyle() {
        // The dimension resources are read as whole pixels and converted to the float values that
        // the card elevation and radius take.
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.baseWhite)))
        cardElevation = resources.getDimensionPixelSize(R.dimen.giveaway_card_elevation).toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.product_review_card_radius).toFloat()
    }
}
