/*
 * Models one review entry as a closed set of four variants, each holding an image URL and a review
 * URL, so a `when` over the sealed type can cover every case without an else branch.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model

import java.time.Instant

sealed class CatalogItemReviewUi {

    /**
     * Only the image and link; no author or date.
     */
    data class InstagramItemReviewUi(
        val imageUrl: String,
        val reviewUrl: String,
    ) : CatalogItemReviewUi()

    data class ShortsItemReviewUi(
        val imageUrl: String,
        val nickName: String,
        val date: Instant,
        val reviewUrl: String,
    ) : CatalogItemReviewUi()

    data class YouTubeItemReviewUi(
        val imageUrl: String,
        val nickName: String,
        val date: Instant,
        val reviewUrl: String,
    ) : CatalogItemReviewUi()

    /**
     * Holds a title where the other dated variants hold a nickname.
     */
    data class OtherItemReviewUi(
        val imageUrl: String,
        val title: String,
        val date: Instant,
        val reviewUrl: String,
    ) : CatalogItemReviewUi()

}
