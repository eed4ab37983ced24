/*
 * Uploads one push token to the server as a WorkManager job. createWork stores the token in the
 * input data and requires a network connection. doWork reads the token back, runs the send use
 * case and maps its outcome to a WorkManager result. Failed sends retry with exponential backoff
 * starting at 30 seconds.
 */
package ru.tormerix.mobileapp.messaging

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.tormerix.domain.profile.SendPushTokenUseCase

/**
 * Запускает фоновую загрузку пуш-токена на сервер.
 */
internal class SetPushTokenWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

  private val setPushTokenUseCase by inject<SendPushTokenUseCase>()

  override suspend fun doWork(): Result {
    // A missing token ends in failure rather than retry, because a rerun would read the same
    // input.
    val pushToken = inputData.getString(KEY_PUSH_TOKEN) ?: return Result.failure()

    var success = false

    // Only the last emitted result counts. If the flow emits nothing, success stays false and the
    // work is retried.
    setPushTokenUseCase(pushToken).collect { result ->
      success = result.isSuccess
    }

    return if (success) Result.success() else Result.retry()
  }

  companion object {

    const val TAG = "SetPushTokenWorker"

    private const val KEY_PUSH_TOKEN = "key.push.token"

    private const val BACKOFF_DELAY = 30L

    fun createWork(token: String): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(SetPushTokenWorker::class.java)
            .addTag(TAG)
            .setInputData(Data.Builder().putString(KEY_PUSH_TOKEN, token).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, BACKOFF_DELAY, TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).build()
  }
}
