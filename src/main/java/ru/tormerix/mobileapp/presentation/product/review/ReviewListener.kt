/*
 * Callbacks that let the review screen read the current review, report a send result with title
 * and message, and navigate back.
 */
package ru.tormerix.mobileapp.presentation.product.review

import ru.tormerix.domain.products.models.ProductReview

/**
 * Интерфейс взаимодействия фрагмента с родителем.
 */
interface ReviewListener {
    /**
     * The nullable return means implementers may have no review to supply.
     */
    fun getReview(): ProductReview?
    fun onReviewCodeSend(isError: Boolean, title: String, message: String)
    fun onBack()
}
