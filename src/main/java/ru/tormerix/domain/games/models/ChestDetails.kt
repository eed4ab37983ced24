/*
 * Immutable and fuller chest record than Chest: it adds product and category ids, price, landing
 * name, image and prize count, but unlike Chest it is not Serializable.
 */
package ru.tormerix.domain.games.models

data class ChestDetails(
    val id: String,
    val productId: String,
    val categoryId: String,
    val price: Int,
    val landingName: String,
    val image: String,
    val chestPrice: Int,
    val users: Int,
    val prizesInChest: Int,
    val maxChestQuantity: Int,
    val quantity: Int,
    val chestRarity: ChestRarity
)
