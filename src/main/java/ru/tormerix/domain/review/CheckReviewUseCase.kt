/*
 * Declares the review check as a FlowUseCase that takes a CheckReview and has ReviewChecked as its
 * result type.
 */
package ru.tormerix.domain.review

import ru.tormerix.domain.common.FlowUseCase

interface CheckReviewUseCase : FlowUseCase<CheckReview, ReviewChecked>
