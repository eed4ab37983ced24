package ru.tormerix.mobileapp.presentation.scan.qranalyzer

/**
 * The raw text of one decoded code.
 */
data class QrResult(val text: String)
