/*
 * Follows an FCM token from PushListenerService.onNewToken: Intercom's push client gets it
 * directly, while the server gets it only through SetPushTokenWorker for a signed-in user.
 * WorkManager runs on a SynchronousExecutor, and its test driver decides when constraints are met.
 * That lets the test see the request ENQUEUED before letting it run. await polls with
 * driver.settle between tries, so the app's pending work advances while the test waits.
 */
package ru.tormerix.mobileapp.messaging

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.intercom.android.sdk.push.IntercomPushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.tormerix.mobileapp.AppDriver
import stubserver.StubServer

/** Tokens FCM hands the service reach Intercom, and the server for a signed-in user through the worker. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun stop() {
        driver.finish()
        server.stop()
        stopKoin()
    }

    private fun newToken(token: String) = Robolectric.buildService(PushListenerService::class.java).create().get().onNewToken(token)

    /**
     * Returns the first non-null value, settling 0.1 between tries, and fails with "timed out"
     * after 10 seconds of wall-clock time.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < until) { "timed out" }
            driver.settle(0.1)
        }
    }

    @Test
    fun `a new token goes to Intercom, and to the server once signed in through the worker on the network`() {
        System.setProperty("tormerix.server", server.baseUrl)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val intercom = GlobalContext.get().get<IntercomPushClient>()
        // A lambda so each call queries WorkManager afresh; a WorkInfo list is a snapshot.
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(SetPushTokenWorker.TAG).get() }
        driver.launch().settle(3.0)

        newToken("fcm-token-1")
        await { intercom.pushToken?.takeIf { it == "fcm-token-1" } }
        driver.tap("menuItemCabinet").settle()
        driver.type("editPhone", "9990001122").tap("viewSend").settle(2.0)
        driver.type("editCode", server.lastCode("+79990001122")!!).tap("viewSend").settle(3.0)
        val user = server.accounts.users.values.single()
        // The first token came before sign-in, so nothing was queued and the server user has no
        // token yet.
        assertTrue(work().isEmpty())
        assertNull(user.pushToken)

        newToken("fcm-token-2")
        val request = await { work().singleOrNull() }
        assertEquals(WorkInfo.State.ENQUEUED, request.state)
        // The request waits on its constraints until the test driver marks them met, which here
        // plays the part of the network coming up.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        await { user.pushToken?.takeIf { it == "fcm-token-2" } }
        assertEquals("fcm-token-2", intercom.pushToken)
        // Waits for any finished state (succeeded, failed or cancelled), then requires that it is
        // SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, await { work().single().takeIf { it.state.isFinished } }.state)
    }
}
