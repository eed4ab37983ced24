/*
 * Contract for a FlowUseCase that turns an AllReviewForItemAndTypeRequestData into a List of T,
 * where T is any AllReviewItem subtype.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype.model

import ru.tormerix.domain.common.FlowUseCase

interface GetPagingAllReviewUseCase<T: AllReviewItem>: FlowUseCase<AllReviewForItemAndTypeRequestData, List<T>>
