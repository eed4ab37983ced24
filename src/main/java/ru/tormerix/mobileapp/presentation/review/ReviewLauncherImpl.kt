/*
 * Runs the Play in-app review flow as a cold flow: it requests review info, launches the review
 * dialog over the given activity, and emits one success or failure Result.
 */
package ru.tormerix.mobileapp.presentation.review

import android.app.Activity
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.flow

internal class ReviewLauncherImpl(
    private val manager: ReviewManager
) : ReviewLauncher {

    /**
     * Nothing runs until the flow is collected, and errors from either call become a failure
     * result instead of being thrown.
     */
    override suspend fun askForLaunch(activity: Activity) = flow {
        val result = try {
            val reviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
        emit(result)
    }
}
