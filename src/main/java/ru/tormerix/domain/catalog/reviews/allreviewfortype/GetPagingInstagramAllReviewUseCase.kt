/*
 * Narrows the generic paging all-review use case to Instagram review items, giving callers a
 * distinct type to depend on.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype

import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.GetPagingAllReviewUseCase

interface GetPagingInstagramAllReviewUseCase :
    GetPagingAllReviewUseCase<AllReviewItem.InstagramAllReviewItem>
