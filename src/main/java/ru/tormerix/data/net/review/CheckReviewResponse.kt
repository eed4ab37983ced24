/*
 * Review-check response whose status and comment fields may both arrive as JSON null.
 */
package ru.tormerix.data.net.review

import kotlinx.serialization.Serializable
import ru.tormerix.data.net.products.models.ApiStatus

@Serializable
data class CheckReviewResponse(
    val status: ApiStatus?,
    val comment: String?
)
