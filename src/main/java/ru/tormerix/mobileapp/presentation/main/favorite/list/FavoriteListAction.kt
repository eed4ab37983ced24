/*
 * Sealed action type whose ListUpdated case is a stateless singleton object.
 */
package ru.tormerix.mobileapp.presentation.main.favorite.list

sealed class FavoriteListAction {
    object ListUpdated : FavoriteListAction()
}
