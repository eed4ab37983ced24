/*
 * Groups one item's reviews into four ReviewsForItem buckets, one per video source field, each
 * holding its own count and list.
 */
package ru.tormerix.domain.catalog.reviews.model

data class AllReviewForItem(val youtube: ReviewsForItem,
                            val instagram: ReviewsForItem,
                            val shorts: ReviewsForItem,
                            val other: ReviewsForItem)
