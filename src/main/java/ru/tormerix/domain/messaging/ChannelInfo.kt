package ru.tormerix.domain.messaging

/**
 * A notification channel's id and the name the user sees.
 */
data class ChannelInfo(
    val id: String,
    val name: String
)
