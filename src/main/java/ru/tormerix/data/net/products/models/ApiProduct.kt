/*
 * Describes one product decoded from JSON by kotlinx.serialization; the keys guarantee_ends_at and
 * tormerix_code are mapped onto guaranteeEndsAt and model.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.profile.model.CountryDto

/**
 * With default Json settings only reviews, model and country may be missing from the input; the
 * other keys must be present, even as null.
 */
@Serializable
data class ApiProduct(
    @SerialName("guarantee_ends_at") val guaranteeEndsAt: String?,
    val id: String?,
    val image: String?,
    val name: String?,
    val price: Int?,
    val reviews: List<ApiProductReview>? = emptyList(),
    val store: String?,

    @SerialName("tormerix_code") val model: String? = null,
    val country: CountryDto? = null,
)
