/*
 * Models one entry in an all-reviews list as a sealed family, so a `when` over AllReviewItem must
 * cover the Instagram, Shorts, YouTube and other variants. Every variant carries an image URL and
 * a review URL, while Shorts and YouTube add an optional nickname and date, and the other variant
 * an optional title and date.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype.model

import java.time.Instant

sealed class AllReviewItem(
    open val imgUrl: String,
    open val reviewUrl: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps items of different variants unequal even when both URLs
        // match.
        if (javaClass != other?.javaClass) return false
        other as AllReviewItem
        if (imgUrl != other.imgUrl) return false
        if (reviewUrl != other.reviewUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two URLs with the usual 31 multiplier, using the same fields that equals
        // compares.
        var result = imgUrl.hashCode()
        result = 31 * result + reviewUrl.hashCode()
        return result
    }

    data class InstagramAllReviewItem(
        override val imgUrl: String,
        override val reviewUrl: String,
    ) : AllReviewItem(imgUrl, reviewUrl)

    data class ShortsAllReviewItem(
        override val imgUrl: String,
        override val reviewUrl: String,
        val nickname: String?,
        val date: Instant?,
    ) : AllReviewItem(imgUrl, reviewUrl)

    data class YouTubeAllReviewItem(
        override val imgUrl: String,
        override val reviewUrl: String,
        val nickname: String?,
        val date: Instant?,
    ) : AllReviewItem(imgUrl, reviewUrl)

    data class OtherAllReviewItem(
        override val imgUrl: String,
        override val reviewUrl: String,
        val title: String?,
        val date: Instant?,
    ) : AllReviewItem(imgUrl, reviewUrl)
}
