/*
 * Outcomes a review paging source reports through a state flow: Init, an error with its cause, no
 * data, or success.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging

sealed class PagingSourceState {
    object Init : PagingSourceState()
    data class Error(val error: Throwable) : PagingSourceState()
    object EmptyData : PagingSourceState()
    object Success : PagingSourceState()
}
