/*
 * Plain value holding a prize's product, category, integer price and image.
 */
package ru.tormerix.domain.games.models

data class UserPrize(
    val id: String,
    val productId: String,
    val categoryId: String,
    val price: Int,
    val landingName: String,
    val image: String
)
