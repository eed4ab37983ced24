/*
 * Holds one review of a given ReviewType with its form status and coin amount; it implements
 * java.io.Serializable.
 */
package ru.tormerix.domain.products.models

import java.io.Serializable

data class ProductReview(
    val code: ReviewType,
    val comment: String?,
    val formUrl: String?,
    val status: FormStatus,
    val coinsAmount: Int,
): Serializable {
    companion object {
        /**
         * Builds a placeholder review of the given type with no comment or form URL, status NONE
         * and zero coins.
         */
        fun getEmptyWithType(type: ReviewType): ProductReview = ProductReview(
            code = type,
            comment = null,
            formUrl = null,
            status = FormStatus.NONE,
            coinsAmount = 0
        )
    }
}
