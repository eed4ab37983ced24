/*
 * Describes one notification to post; only channelInfo is required, and id defaults to a fresh
 * random Int.
 */
package ru.tormerix.domain.messaging

import android.app.PendingIntent
import kotlin.random.Random

data class AppNotification(
    val id: Int = Random.nextInt(),
    val title: String? = null,
    val message: String? = null,
    val intent: PendingIntent? = null,
    val channelInfo: ChannelInfo
)
