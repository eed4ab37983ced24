/*
 * Suspend contract that takes an Activity and emits Result<Unit> outcomes as a Flow.
 */
package ru.tormerix.mobileapp.presentation.review

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface ReviewLauncher {
    suspend fun askForLaunch(activity: Activity): Flow<Result<Unit>>
}
