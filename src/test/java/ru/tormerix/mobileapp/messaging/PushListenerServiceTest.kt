/*
 * Hands PushListenerService data messages built in the test and checks them through Robolectric's
 * shadow NotificationManager. It checks which channel each notification is posted on and which
 * bottom tab opening it selects. Before anything runs, each test points the app at its own
 * StubServer through tormerix.server. Each push goes to a freshly created service, then the posted
 * notification's content intent is sent and the driver settles. Teardown finishes the driver
 * before stopping the server and Koin.
 */
package ru.tormerix.mobileapp.messaging

import android.app.Notification
import android.app.NotificationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.game.GameFragment
import stubserver.StubServer

/** FCM hands the service a data message; its notification, tapped, opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushListenerServiceTest {
    private val server = StubServer().start()
    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)
    private val driver = AppDriver()

    @Before
    fun start() {
        System.setProperty("tormerix.server", server.baseUrl)
    }

    @After
    fun stop() {
        driver.finish()
        server.stop()
        stopKoin()
    }

    private fun receive(vararg data: Pair<String, String>) {
        // Each call builds and creates its own service instance rather than reusing one.
        Robolectric.buildService(PushListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    /**
     * single throws when there is no notification or more than one on that channel, so a test may
     * post at most one per channel.
     */
    private fun posted(channel: String) = notifications.allNotifications.single { it.channelId == channel }

    /** Taps the notification: its intent goes to the app. */
    private fun open(notification: Notification) {
        // Sending the content PendingIntent plays the part of the tap; settling lets the activity
        // and tab switch happen before the assertions.
        notification.contentIntent.send()
        driver.settle(3.0)
    }

    private val selectedTab get() = driver.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId

    @Test
    fun `a game_started push posts a notification that opens the game screen`() {
        val main = driver.launch().settle(3.0).activity
        receive("title" to "Игра началась", "body" to "Сундуки ждут", "type" to "game_started", "game_id" to "g1")

        val notification = posted("game")
        assertEquals("Игра", manager.getNotificationChannel("game").name)
        assertEquals("Игра началась", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Сундуки ждут", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        open(notification)
        // assertSame shows the intent reached the already running MainActivity rather than
        // starting a new one.
        assertSame(main, driver.activity)
        assertEquals(R.id.menuItemGame, selectedTab)
        // HandleGamePush: the game screen in place of the game onboarding, not yet seen
        assertTrue(driver.screen(), driver.fragments().any { it is GameFragment })
    }

    @Test
    fun `each push opens with its own message, an unknown type on the default channel and the home tab`() {
        // No activity is launched before these pushes, so opening a notification is what brings
        // the app up.
        driver.installProviders()
        receive("title" to "Новости", "body" to "Скидки", "type" to "promo")
        receive("title" to "Игра окончена", "body" to "Итоги", "type" to "game_ended", "game_id" to "g1")

        // promo is not a type the checks give a channel of its own, so it is expected on default;
        // it is fetched before the game notification is opened.
        val other = posted("default")
        assertEquals("Уведомления", manager.getNotificationChannel("default").name)
        open(posted("game"))
        assertEquals(R.id.menuItemGame, selectedTab)
        // Opening the second notification after the first shows each keeps its own intent: this
        // one switches back to the home tab.
        open(other)
        assertEquals(R.id.menuItemHome, selectedTab)
    }

    @Test
    fun `an Intercom push goes to Intercom and posts no notification`() {
        // Only the absence of any posted notification is asserted; no Intercom state is checked.
        receive("receiver" to "intercom_sdk", "conversation_id" to "1", "body" to "Ответ поддержки")

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
