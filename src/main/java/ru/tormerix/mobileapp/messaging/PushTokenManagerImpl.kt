/*
 * Forwards each FCM push token to Intercom and, when a user is logged in, to the server through a
 * queued WorkManager job. refreshToken fetches the current token asynchronously and passes it to
 * onNewToken, so both paths share the same forwarding steps. deleteToken only asks Firebase to
 * drop the token.
 */
package ru.tormerix.mobileapp.messaging

import android.app.Application

import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessaging

import io.intercom.android.sdk.push.IntercomPushClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.session.GetCurrentSessionUseCase

import timber.log.Timber

internal class PushTokenManagerImpl(
  private val appScope: CoroutineScope,
  private val workManager: WorkManager,
  private val getCurrentSessionUseCase: GetCurrentSessionUseCase,
  private val intercomPushClient: IntercomPushClient,
  private val androidApp: Application
) : PushTokenManager {

  /**
   * Callback is called when new FCM token retrieved.
   * Sends push token to Intercom and, for a logged-in session, schedules sending it to the server.
   */
  override fun onNewToken(token: String) {
    // Intercom gets the token before the session check, so it receives it even when nobody is
    // logged in.
    appScope.launch {
      // Send token to intercom
      intercomPushClient.sendTokenToIntercom(androidApp, token)

      // Send token to server
      val session = getCurrentSessionUseCase.execute(Unit)
      if (session.isLogged) {
        // Each call enqueues a separate request, so two token changes in a row queue two
        // independent uploads.
        workManager.beginWith(SetPushTokenWorker.createWork(token)).enqueue()
      }
    }
  }

  /**
   * Calls FirebaseMessaging.token() to retrieve actual token and then calls [onNewToken]
   * callback with gotten token.
   */
  override fun refreshToken() {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      if (task.isSuccessful.not()) {
        // On failure the listener logs and returns early, so onNewToken is not called and nothing
        // is forwarded.
        Timber.w(task.exception, "Fetching FCM registration token failed")
        return@addOnCompleteListener
      }

      onNewToken(task.result)
    }
  }

  /**
   * Calls FirebaseMessaging.deleteToken() to remove the current token.
   */
  override fun deleteToken() {
    FirebaseMessaging.getInstance().deleteToken()
  }
}
