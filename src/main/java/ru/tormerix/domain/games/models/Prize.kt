/*
 * Prize with its own id; Serializable, so Java serialization can carry it.
 */
package ru.tormerix.domain.games.models

import java.io.Serializable

data class Prize(
    val id: String,
    val productId: String,
    val categoryId: String,
    val price: Int,
    val landingName: String,
    val image: String
) : Serializable
