/*
 * Lists the states a review form can be in; ProductReview.getEmptyWithType uses NONE.
 */
package ru.tormerix.domain.products.models

enum class FormStatus {
    CHECKED,
    WAITING,
    REJECTED,
    NONE,
}
