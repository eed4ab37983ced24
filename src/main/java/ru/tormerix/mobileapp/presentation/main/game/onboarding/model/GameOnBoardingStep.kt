/*
 * Lists the onboarding steps in display order, each tied to its message string resource.
 */
package ru.tormerix.mobileapp.presentation.main.game.onboarding.model

import ru.tormerix.mobileapp.R

enum class GameOnBoardingStep(val messageRes: Int) {
    FIRST(R.string.game_on_boarding_step_one),
    SECOND(R.string.game_on_boarding_step_two),
    THIRD(R.string.game_on_boarding_step_three),
}
