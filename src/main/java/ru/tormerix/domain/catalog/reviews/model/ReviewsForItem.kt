/*
 * Nothing here ties totalCount to the size of videos, and videos may be null.
 */
package ru.tormerix.domain.catalog.reviews.model

data class ReviewsForItem(val totalCount: Int,
                          val videos: List<ReviewVideo>?)
