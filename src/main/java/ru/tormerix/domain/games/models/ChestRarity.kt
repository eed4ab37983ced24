/*
 * Lists the chest rarity kinds as plain constants, including two seasonal ones.
 */
package ru.tormerix.domain.games.models

enum class ChestRarity {
    COMMON,
    RARE,
    GOLD_RARE,
    LEGENDARY,
    EPIC,
    NEW_YEAR,
    WOMENS_DAY
}
