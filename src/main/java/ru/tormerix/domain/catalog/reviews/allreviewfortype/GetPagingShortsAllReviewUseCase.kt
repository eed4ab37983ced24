/*
 * Narrows the generic paging all-review use case to Shorts review items as a distinct dependency
 * type.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype

import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.GetPagingAllReviewUseCase

interface GetPagingShortsAllReviewUseCase :
    GetPagingAllReviewUseCase<AllReviewItem.ShortsAllReviewItem>
