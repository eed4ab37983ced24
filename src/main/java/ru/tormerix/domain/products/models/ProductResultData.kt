/*
 * Pairs a success flag with a coin amount as one result value.
 */
package ru.tormerix.domain.products.models

data class ProductResultData(
    val isAddSuccess: Boolean,
    val coinsAmount: Int,
)
