/*
 * Posts app notifications through the system NotificationManager and makes sure the target channel
 * exists first. notify calls initChannel and then builds the notification on that channel id, so
 * callers can post without preparing channels. On Android 8.0 and later, initChannel creates a
 * missing channel. It deletes and recreates a channel whose name differs or whose importance is no
 * longer high, because a channel's settings cannot be changed in place once it exists. Below 8.0
 * channels are skipped, and the builder's priority takes their place.
 */
package ru.tormerix.mobileapp.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import ru.tormerix.domain.messaging.AppNotification
import ru.tormerix.domain.messaging.ChannelInfo
import ru.tormerix.domain.messaging.NotificationManagerWrapper
import ru.tormerix.mobileapp.R

class NotificationManagerWrapperImpl(
    private val notificationManager: NotificationManager
) : NotificationManagerWrapper {

    /**
     * Every channel is created with high importance. initChannel also compares existing channels
     * against this value to decide whether to recreate them.
     */
    private val defaultImportance = NotificationManager.IMPORTANCE_HIGH

    override fun notify(appNotification: AppNotification, context: Context, image: Bitmap?) {
        initChannel(appNotification.channelInfo)
        // The system replaces any notification already shown with the same id.
        notificationManager.notify(appNotification.id, buildNotification(appNotification, context, image))
    }

    private fun buildNotification(
        appNotification: AppNotification,
        context: Context,
        image: Bitmap? = null
    ): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, appNotification.channelInfo.id)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(appNotification.title)
            .setContentText(appNotification.message)
            .setAutoCancel(true)
            .setContentIntent(appNotification.intent)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // With an image, the expanded view shows the picture and the image also serves as the
        // large icon. Without one, the expanded view shows the full message text rather than a
        // single truncated line.
        if (image != null) {
            val bigPhotoStyle =
                NotificationCompat.BigPictureStyle(notificationBuilder).bigPicture(image)
            notificationBuilder
                .setStyle(bigPhotoStyle)
                .setLargeIcon(image)
        } else {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(appNotification.message)
            )
        }

        return notificationBuilder.build()
    }

    override fun initChannel(channelInfo: ChannelInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val existingChannel = notificationManager.getNotificationChannel(channelInfo.id)
        if (existingChannel == null) {
            notificationManager.createNotificationChannel(createChannel(channelInfo))
        } else if (!existingChannel.isEqualToChannelInfo(channelInfo) || existingChannel.importance != defaultImportance) {
            // Параметры канала нельзя изменить после создания, поэтому канал пересоздаётся
            notificationManager.deleteNotificationChannel(channelInfo.id)
            notificationManager.createNotificationChannel(createChannel(channelInfo))
        }
    }

    override fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    /**
     * Only id and name are compared, so other differences between the channel and the ChannelInfo
     * do not cause recreation.
     */
    @RequiresApi(26)
    private fun NotificationChannel.isEqualToChannelInfo(channelInfo: ChannelInfo): Boolean =
        this.id == channelInfo.id && this.name == channelInfo.name

    @RequiresApi(26)
    private fun createChannel(channelInfo: ChannelInfo): NotificationChannel {
        return NotificationChannel(channelInfo.id, channelInfo.name, defaultImportance)
    }
}
