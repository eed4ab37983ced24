/*
 * Events for the catalog details screen; FavoriteError defaults its message and action text to
 * string resources, so callers usually pass nothing.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import ru.tormerix.mobileapp.R

sealed class CatalogDetailsEvent {

    data class Error(val error: Throwable) : CatalogDetailsEvent()

    data class SnackError(val error: Throwable) : CatalogDetailsEvent()

    data class FavoriteError(
        val message: Int = R.string.common_change_favorite_error,
        val actionText: Int = R.string.common_sign_in
    ) : CatalogDetailsEvent()

}
