/*
 * Events the all-reviews screen can raise: a general loading error, or a first-load failure.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.model

sealed class AllReviewEvent {
    object ShowLoadingError : AllReviewEvent()

    data class ShowFirstLoadError(val throwable: Throwable) : AllReviewEvent()
}
