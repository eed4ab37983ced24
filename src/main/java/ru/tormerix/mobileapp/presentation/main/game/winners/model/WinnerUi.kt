/*
 * Maps a domain winner into a UI model, copying its fields and adding a flag for whether it is the
 * current user.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.model

import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.games.models.Winner

data class WinnerUi(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val city: String,
    val phone: String,
    val opened: Boolean,
    val isCurrentUser: Boolean,
    val country: Country
) {
    companion object {
        /**
         * Copies each other field one to one from the winner; only isCurrentUser comes from the
         * caller.
         */
        fun fromDomain(
            winner: Winner,
            isCurrentUser: Boolean
        ) = WinnerUi(
            userId = winner.userId,
            firstName = winner.firstName,
            lastName = winner.lastName,
            city = winner.city,
            phone = winner.phone,
            opened = winner.opened,
            isCurrentUser = isCurrentUser,
            country = winner.country
        )
    }
}
