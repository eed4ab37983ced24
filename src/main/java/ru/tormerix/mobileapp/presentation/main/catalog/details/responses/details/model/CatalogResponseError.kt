/*
 * Separates a failed first load from a failed page load, each carrying the thrown Throwable.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model

sealed class CatalogResponseError {
    data class FirstLoadingError(val error: Throwable) : CatalogResponseError()
    data class PageLoadingError(val error: Throwable) : CatalogResponseError()
}
