/*
 * Tags a Throwable with the catalog action that failed: first load, next page, basket add,
 * subscription or favorite toggle.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.model

open class BaseCatalogError {
    data class FirstLoadingError(val error: Throwable) : BaseCatalogError()
    data class PageLoadingError(val error: Throwable) : BaseCatalogError()
    data class AddBasketError(val error: Throwable) : BaseCatalogError()
    data class SubscribeError(val error: Throwable) : BaseCatalogError()
    data class FavoriteError(val error: Throwable) : BaseCatalogError()
}
