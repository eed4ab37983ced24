/*
 * Deserializes a review target from JSON, reading form_url, rules_url and coins_amount from
 * snake_case keys, then maps it onto the domain ReviewTarget.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.products.models.ApiCodeType
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.games.models.ReviewTarget

@Serializable
data class ReviewTargetDto(
    val id: String,
    val code: ApiCodeType,
    @SerialName("form_url") val formUrl: String,
    @SerialName("rules_url") val rulesUrl: String,
    @SerialName("coins_amount") val coinsAmount: Int,
) {
    fun toDomain(): ReviewTarget = ReviewTarget(
        id = id,
        code = code.toDomain(),
        formUrl = formUrl,
        rulesUrl = rulesUrl,
        coinsAmount = coinsAmount,
    )
}
