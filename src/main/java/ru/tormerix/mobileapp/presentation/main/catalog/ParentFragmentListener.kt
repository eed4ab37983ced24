/*
 * Callback contract with one method, onBackPressed, which takes no arguments and returns nothing.
 */
package ru.tormerix.mobileapp.presentation.main.catalog

interface ParentFragmentListener {
    fun onBackPressed()
}
