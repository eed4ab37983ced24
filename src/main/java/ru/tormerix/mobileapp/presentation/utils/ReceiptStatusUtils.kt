/*
 * Maps each ReceiptStatus to the icon, title and description resources that receipt screens show.
 * Each when is an expression with no else branch, so adding a status fails to compile until every
 * mapping handles it.
 */
package ru.tormerix.mobileapp.presentation.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.tormerix.domain.products.models.ReceiptStatus
import ru.tormerix.mobileapp.R

@DrawableRes
fun ReceiptStatus.getImageRes() = when (this) {
    // WAITING and PROCESSING share the in-progress icon, and CANCEL and ERROR share the error
    // icon.
    ReceiptStatus.WAITING -> R.drawable.ic_receipt_in_progress
    ReceiptStatus.PROCESSING -> R.drawable.ic_receipt_in_progress
    ReceiptStatus.CANCEL -> R.drawable.ic_receipt_error
    ReceiptStatus.ERROR -> R.drawable.ic_receipt_error
    ReceiptStatus.SUCCESS -> R.drawable.ic_receipt_ok
}

@StringRes
fun ReceiptStatus.getStatusRes(fromDetails: Boolean = false) = when (this) {
    ReceiptStatus.WAITING -> R.string.receipt_status_waiting
    ReceiptStatus.PROCESSING -> R.string.receipt_status_processing
    // A cancelled receipt gets its own title only on the details screen. For example, CANCEL with
    // fromDetails=false yields receipt_status_error, which reads the same as a failed receipt.
    ReceiptStatus.CANCEL ->
        if (fromDetails) {
            R.string.receipt_status_cancel
        } else {
            R.string.receipt_status_error
        }
    ReceiptStatus.ERROR -> R.string.receipt_status_error
    ReceiptStatus.SUCCESS -> R.string.receipt_status_success
}

@StringRes
fun ReceiptStatus.getStatusDescriptionRes() = when (this) {
    ReceiptStatus.WAITING -> R.string.receipt_status_waiting_description
    ReceiptStatus.PROCESSING -> R.string.receipt_status_processing_description
    // CANCEL always uses the error description, even when the details title says cancelled.
    ReceiptStatus.CANCEL -> R.string.receipt_status_error_description
    ReceiptStatus.ERROR -> R.string.receipt_status_error_description
    ReceiptStatus.SUCCESS -> R.string.receipt_status_success_description
}
