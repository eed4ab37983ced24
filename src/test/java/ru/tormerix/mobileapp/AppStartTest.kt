/*
 * Starts the app through AppDriver against a fresh StubServer and checks that it lands on
 * MainActivity showing MainWithProductsFragment. The server address reaches the app through the
 * tormerix.server system property. Teardown stops the server and Koin.
 */
package ru.tormerix.mobileapp

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsFragment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `the launcher activity leads to the main screen's home tab`() {
        System.setProperty("tormerix.server", server.baseUrl)
        val driver = AppDriver().launch().settle(3.0)

        // driver.screen() is the assertion message, so a failure prints what was on screen.
        assertTrue(driver.screen(), driver.activity is MainActivity)
        assertTrue(driver.screen(), driver.fragments().any { it is MainWithProductsFragment })
    }
}
