/*
 * Response body holding the balance increase, which decodes as 0 when the field is missing.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncreaseBalanceDto(
    @SerialName("user_balance_increase")
    val userBalanceIncrease: Int = 0
)
