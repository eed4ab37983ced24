/*
 * Immutable value holding three integer ids for rules text, link text and link.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.list.model

data class GameRulesData(
    val textRes: Int,
    val linksTextRes: Int,
    val linkRes: Int
)
