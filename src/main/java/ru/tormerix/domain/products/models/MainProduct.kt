/*
 * Models two kinds of MainProduct value: a product with its reviews and specifications, or a
 * receipt. Because the class is sealed, a when over both subclasses needs no else branch.
 */
package ru.tormerix.domain.products.models

import java.time.Instant

import ru.tormerix.domain.auth.model.Country

sealed class MainProduct {
    data class Product(
        val guaranteeEndsAt: Instant?,
        val id: String?,
        val image: String?,
        val name: String?,
        val price: Int?,
        val reviews: List<ProductReview>,
        val store: String?,
        val receiptUrl: String?,
        val instructionUrl: String?,
        val specification: List<Specification>,
        val model: String? = null,
        val country: Country,
        val isPresent: Boolean
    ): MainProduct()

    /**
     * A receipt built without a status starts as PROCESSING, and its code defaults to null.
     */
    data class Receipt(
        val id: String?,
        val code: String? = null,
        val status: ReceiptStatus = ReceiptStatus.PROCESSING,
        val createdAt: Instant?,
    ): MainProduct()
}
