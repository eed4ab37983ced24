/*
 * Lists the states a receipt can take; MainProduct.Receipt defaults to PROCESSING.
 */
package ru.tormerix.domain.products.models

enum class ReceiptStatus {
    WAITING,
    PROCESSING,
    ERROR,
    SUCCESS,
    CANCEL,
}
