/*
 * Single-value enum that kotlinx.serialization writes and reads as the string "reviews".
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiProductWith {
    @SerialName("reviews") REVIEWS,
}
