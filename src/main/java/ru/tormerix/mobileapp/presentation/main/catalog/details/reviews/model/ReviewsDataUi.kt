/*
 * Bundles four optional review groups, each a CatalogReviewsUi subtype; any group not passed
 * defaults to null.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model

data class ReviewsDataUi(
    val instagramReviews: CatalogReviewsUi.InstagramReviewsUi? = null,
    val shortsReviews: CatalogReviewsUi.ShortsReviewsUi? = null,
    val youtubeReviews: CatalogReviewsUi.YouTubeReviewsUi? = null,
    val otherReviews: CatalogReviewsUi.OtherReviewsUi? = null,
)
