package ru.tormerix.mobileapp.presentation.product.review

import ru.tormerix.domain.products.models.ProductReview

/**
 * Входные данные, с которыми запускается Активити для отправки отзыва.
 */
data class ReviewIntentData(val productId: String?, val review: ProductReview?)
