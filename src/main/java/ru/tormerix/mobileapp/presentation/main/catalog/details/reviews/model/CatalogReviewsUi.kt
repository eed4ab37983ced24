/*
 * Groups review entries of a single variant with a total count. The base class exposes the list as
 * CatalogItemReviewUi, and each subclass overrides it with its own element type, so code holding
 * the base type reads it generically while a `when` on the subclass gets the typed list.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model

/**
 * totalReviewsCounter is stored apart from the list, and nothing here ties it to reviews.size.
 */
sealed class CatalogReviewsUi(
    open val totalReviewsCounter: Int,
    open val reviews: List<CatalogItemReviewUi>
) {
    data class InstagramReviewsUi(
        override val totalReviewsCounter: Int,
        override val reviews: List<CatalogItemReviewUi.InstagramItemReviewUi>
    ) : CatalogReviewsUi(totalReviewsCounter, reviews)

    data class ShortsReviewsUi(
        override val totalReviewsCounter: Int,
        override val reviews: List<CatalogItemReviewUi.ShortsItemReviewUi>
    ) : CatalogReviewsUi(totalReviewsCounter, reviews)

    data class YouTubeReviewsUi(
        override val totalReviewsCounter: Int,
        override val reviews: List<CatalogItemReviewUi.YouTubeItemReviewUi>
    ) : CatalogReviewsUi(totalReviewsCounter, reviews)

    data class OtherReviewsUi(
        override val totalReviewsCounter: Int,
        override val reviews: List<CatalogItemReviewUi.OtherItemReviewUi>
    ) : CatalogReviewsUi(totalReviewsCounter, reviews)
}
