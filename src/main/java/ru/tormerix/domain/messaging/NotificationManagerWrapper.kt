/*
 * Abstracts notification handling: set up a channel, post an AppNotification with an optional
 * image, or cancel one by its id.
 */
package ru.tormerix.domain.messaging

import android.content.Context
import android.graphics.Bitmap

interface NotificationManagerWrapper {

    fun initChannel(channelInfo: ChannelInfo)
    fun notify(
        appNotification: AppNotification,
        context: Context,
        image: Bitmap? = null
    )

    fun cancelNotification(notificationId: Int)

}
