/*
 * Serializable title and value pair; both strings must be present when decoding.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.Serializable

@Serializable
data class SpecificationDto(
    val title: String,
    val value: String
)
