/*
 * Callback contract with one method, onSearchPressed, which takes no arguments and returns
 * nothing.
 */
package ru.tormerix.mobileapp.presentation.main.catalog

interface CatalogSearchListener {
    fun onSearchPressed()
}
