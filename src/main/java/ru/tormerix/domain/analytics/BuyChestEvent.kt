/*
 * Analytics event for buying a chest, carrying its rarity, chest id, quantity and game id as
 * parameters.
 */
package ru.tormerix.domain.analytics

import ru.tormerix.domain.games.models.ChestRarity

class BuyChestEvent(
    private val chestType: ChestRarity,
    private val chestId: String,
    private val chestQuantity: Int,
    private val gameId: String
): AnalyticEvent {

    override val eventName: String
        get() = KEY_EVENT_NAME

    override val parameters: Map<String, Any>
        get() = mapOf(
            KEY_CHEST_TYPE to chestType.name,
            KEY_CHEST_ID to chestId,
            KEY_CHEST_QUANTITY to chestQuantity,
            KEY_GAME_ID to gameId
        )

    companion object {
        private const val KEY_EVENT_NAME = "bought_kitbox"
        private const val KEY_CHEST_TYPE = "kitbox_type"
        private const val KEY_CHEST_ID = "kitbox_id"
        private const val KEY_CHEST_QUANTITY = "kitbox_quantity"
        private const val KEY_GAME_ID = "game_id"
    }
}
