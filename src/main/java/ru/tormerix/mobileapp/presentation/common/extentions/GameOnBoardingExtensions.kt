/*
 * Maps each onboarding step to the first and last frame of its segment. The three ranges 0–64,
 * 65–117 and 118–271 follow each other with no gaps or overlaps.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import ru.tormerix.mobileapp.presentation.main.game.onboarding.model.GameOnBoardingStep

fun GameOnBoardingStep.getStepEdgeFrames() = when (this) {
	GameOnBoardingStep.FIRST -> FIRST_STEP_FIRST_FRAME to FIRST_STEP_LAST_FRAME
	GameOnBoardingStep.SECOND -> SECOND_STEP_FIRST_FRAME to SECOND_STEP_LAST_FRAME
	GameOnBoardingStep.THIRD -> THIRD_STEP_FIRST_FRAME to THIRD_STEP_LAST_FRAME
}

private const val FIRST_STEP_FIRST_FRAME = 0
private const val SECOND_STEP_LAST_FRAME = 117
private const val SECOND_STEP_FIRST_FRAME = 65
private const val FIRST_STEP_LAST_FRAME = 64
private const val THIRD_STEP_LAST_FRAME = 271
private const val THIRD_STEP_FIRST_FRAME = 118
