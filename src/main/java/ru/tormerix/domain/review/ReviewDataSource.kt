/*
 * Source of review checks whose checkReview is a plain, non-suspending call that returns
 * ReviewChecked directly.
 */
package ru.tormerix.domain.review

interface ReviewDataSource {
    fun checkReview(checkReview: CheckReview): ReviewChecked
}
