/*
 * Keeps the product last shown on the about tab and builds the review handed to the review screen
 * for a tapped form type.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import androidx.lifecycle.ViewModel
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ReviewType

class AboutProductViewModel : ViewModel() {
  private var product: MainProduct.Product? = null
  var productId: String? = null
    private set
  var productReview: ProductReview? = null
    private set

  fun setProduct(product: MainProduct.Product) {
    this.product = product
    productId = product.id
  }

  fun updateReviewData(type: ReviewType) {
    // Uses the product's review whose code equals type. If no review matches, or no product was
    // set yet, an empty review of that type is used.
    productReview = product?.reviews?.find { it.code == type } ?: ProductReview.getEmptyWithType(type)
  }
}
