/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications.
 * Intercom pushes go to the Intercom client. Every other payload is decoded from the data map
 * through ApiPushMessage into a PushMessage, mapped to a channel by message type, and posted
 * through NotificationManagerWrapper. The tap intent comes from MainActivity.newGamePendingIntent.
 * Dependencies are resolved lazily from Koin, and refreshed tokens are handed to PushTokenManager.
 */
package ru.tormerix.mobileapp.messaging

import android.app.PendingIntent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ru.tormerix.data.messaging.ApiPushMessage
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.messaging.AppNotification
import ru.tormerix.domain.messaging.ChannelInfo
import ru.tormerix.domain.messaging.MessageType
import ru.tormerix.domain.messaging.NotificationManagerWrapper
import ru.tormerix.domain.messaging.PushMessage
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.MainActivity

class PushListenerService : FirebaseMessagingService(), KoinComponent {

    private val TAG = PushListenerService::class.simpleName
    private val notificationManagerWrapper: NotificationManagerWrapper by inject()
    private val pushTokenManager: PushTokenManager by inject()

    private val json: Json by inject()
    private val intercomPushClient: IntercomPushClient by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Intercom handles its own pushes, so this service neither decodes nor shows them.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
            return
        }
        // A payload that fails to decode is dropped without a notification, and only its stack
        // trace is printed.
        val pushMessage = deserializeData(data) ?: return
        createAndShowNotification(pushMessage)
    }

    override fun onNewToken(token: String) {
        pushTokenManager.onNewToken(token)
    }

    private fun deserializeData(data: Map<String, String>): PushMessage? {
        try {
            val element = json.encodeToJsonElement(data)
            return json.decodeFromJsonElement(ApiPushMessage.serializer(), element).toDomain()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun createAndShowNotification(data: PushMessage) {
        val channelInfo = data.getChannelInfo()
        notificationManagerWrapper.initChannel(channelInfo)
        val notification = AppNotification(
            id = data.hashCode(),
            title = data.title,
            message = data.body,
            intent = createPendingIntent(data),
            channelInfo = channelInfo
        )
        notificationManagerWrapper.notify(notification, this)
    }

    private fun PushMessage.getChannelInfo(): ChannelInfo {
        // Both game types share the game channel, and UNKNOWN falls back to the default channel.
        // Ids and names come from string resources. If a name resource resolves to a different
        // value, for example under another locale, initChannel deletes and recreates that channel.
        return when (type) {
            MessageType.GAME_STARTED,
            MessageType.GAME_ENDED -> {
                ChannelInfo(
                    getString(R.string.notif_game_channel_id),
                    getString(R.string.notif_game_channel_name)
                )
            }
            MessageType.UNKNOWN -> {
                ChannelInfo(
                    getString(R.string.notif_default_channel_id),
                    getString(R.string.notif_default_channel_name)
                )
            }
        }

    }

    private fun createPendingIntent(data: PushMessage): PendingIntent {
        return MainActivity.newGamePendingIntent(this, data)
    }
}
