/*
 * Request body for a review check; the reviewType property is serialized under the JSON key
 * review_code.
 */
package ru.tormerix.data.net.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.products.models.ApiCodeType

@Serializable
data class CheckReviewRequest(
    @SerialName("review_code") val reviewType: ApiCodeType,
    @SerialName("form_code") val formCode: String
)
