/*
 * Requests sent by the shared catalog view model to its observers.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

sealed class SharedCatalogEvent {
    object NavigateMain: SharedCatalogEvent()
    object ResetCatalogState: SharedCatalogEvent()
}
