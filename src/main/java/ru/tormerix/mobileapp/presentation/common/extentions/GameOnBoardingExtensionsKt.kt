/*
 * Gives each onboarding step the first and last animation frame it plays, as a pair.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import ru.tormerix.mobileapp.presentation.main.game.onboarding.model.GameOnBoardingStep

/**
 * Ranges are contiguous and inclusive: each step starts one frame after the previous one ends.
 */
private const val FIRST_STEP_FIRST_FRAME = 0
private const val FIRST_STEP_LAST_FRAME = 64
private const val SECOND_STEP_FIRST_FRAME = 65
private const val SECOND_STEP_LAST_FRAME = 117
private const val THIRD_STEP_FIRST_FRAME = 118
private const val THIRD_STEP_LAST_FRAME = 271

fun GameOnBoardingStep.getStepEdgeFrames() = when (this) {
    GameOnBoardingStep.FIRST -> FIRST_STEP_FIRST_FRAME to FIRST_STEP_LAST_FRAME
    GameOnBoardingStep.SECOND -> SECOND_STEP_FIRST_FRAME to SECOND_STEP_LAST_FRAME
    GameOnBoardingStep.THIRD -> THIRD_STEP_FIRST_FRAME to THIRD_STEP_LAST_FRAME
}
