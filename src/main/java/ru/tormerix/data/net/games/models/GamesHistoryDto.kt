/*
 * Holds the decoded game history list, empty when the field is absent.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

@Serializable
data class GamesHistoryDto(
    val games: List<HistoryGameDto> = emptyList(),
)
