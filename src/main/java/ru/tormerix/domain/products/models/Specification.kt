package ru.tormerix.domain.products.models

/**
 * One titled value of a product or receipt, shown as a row.
 */
data class Specification(
    val title: String,
    val value: String
)
