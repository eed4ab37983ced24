/*
 * Immutable value describing a review target: its type, form and rules links, and coin amount.
 */
package ru.tormerix.domain.games.models

import ru.tormerix.domain.products.models.ReviewType

data class ReviewTarget(
    val id: String,
    val code: ReviewType,
    val formUrl: String,
    val rulesUrl: String,
    val coinsAmount: Int
)
