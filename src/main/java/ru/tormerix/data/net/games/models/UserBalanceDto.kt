/*
 * Reads the integer under the JSON key user_balance as balance.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserBalanceDto(@SerialName("user_balance") val balance: Int)
