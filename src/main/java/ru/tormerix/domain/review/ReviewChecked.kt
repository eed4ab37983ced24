/*
 * Result of a review check: a FormStatus paired with a comment that is never null.
 */
package ru.tormerix.domain.review

import ru.tormerix.domain.products.models.FormStatus

data class ReviewChecked(
    val status: FormStatus,
    val comment: String,
)
