/*
 * Identifies the item whose reviews are requested by its category and product ids, both plain
 * strings.
 */
package ru.tormerix.domain.catalog.reviews.model

data class AllReviewForItemRequestData(val categoryId: String,
                                       val productId: String)
