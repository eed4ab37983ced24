/*
 * Callback contract with one argument-free method, onScanAgain, that implementers handle.
 */
package ru.tormerix.mobileapp.presentation.scan

interface EmptyScanResultsListener {

    fun onScanAgain()
}
