/*
 * Fixes FlowUseCase's type parameters to AllReviewForItemRequestData and AllReviewForItem and adds
 * no members, so implementers get only FlowUseCase's contract.
 */
package ru.tormerix.domain.catalog.reviews

import ru.tormerix.domain.catalog.reviews.model.AllReviewForItem
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItemRequestData
import ru.tormerix.domain.common.FlowUseCase

interface GetCatalogItemReviewsUseCase : FlowUseCase<AllReviewForItemRequestData, AllReviewForItem>
