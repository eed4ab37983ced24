/*
 * Models a game result as exactly one of two cases: a chest outcome with winners, prize and
 * rarity, or a list of user prizes.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.model

import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.UserPrize

sealed class GameResultData {
    data class ChestResults(
        val winnersListData: WinnersListData,
        val prize: PrizeUi,
        val chestRarity: ChestRarity
    ) : GameResultData()

    data class SelfResults(
        val prizes: List<UserPrize>
    ) : GameResultData()
}
