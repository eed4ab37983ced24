/*
 * Describes a product's details as decoded by kotlinx.serialization from JSON, with snake_case
 * keys mapped to properties.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.profile.model.CountryDto

/**
 * With default Json settings every key except specification must be present, even for nullable
 * properties; a missing specification decodes as an empty list, while country and isPresent reject
 * null.
 */
@Serializable
data class ApiProductDetails(
    @SerialName("guarantee_ends_at")
    val guaranteeEndsAt: String?,
    val id: String?,
    val image: String?,
    val name: String?,
    val price: Int?,
    val reviews: List<ApiProductReview>,
    val store: String?,
    @SerialName("receipt_url")
    val receiptUrl: String?,
    @SerialName("instruction_url")
    val instructionUrl: String?,
    val specification: List<SpecificationDto> = emptyList(),
    val country: CountryDto,
    @SerialName("is_present")
    val isPresent: Boolean
)
