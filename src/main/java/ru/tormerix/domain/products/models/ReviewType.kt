/*
 * Lists the values a ProductReview's code can take, NONE among them.
 */
package ru.tormerix.domain.products.models

enum class ReviewType {
    SHORTS,
    COMMENT,
    INSTA,
    YOUTUBE,
    NONE
}
