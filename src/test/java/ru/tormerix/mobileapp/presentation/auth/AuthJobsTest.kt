/*
 * Runs sign-in, e-mail entry, phone change, session revocation and forced update end to end from
 * the launcher. Each test uses its own StubServer built from a StubConfig. Helpers read state
 * straight from the app's Koin graph: the session and the Room profile through eager getters under
 * runBlocking. SMS codes come from the server's record of the last code per phone. The AppDriver
 * extensions return the driver, so a test can chain sign-in and e-mail entry before the step it
 * checks.
 */
package ru.tormerix.mobileapp.presentation.auth

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.forceupdate.HardUpdateActivity
import ru.tormerix.mobileapp.presentation.main.MainActivity
import stubserver.StubConfig
import stubserver.StubServer

/** The jobs of sign-in, phone change, e-mail, session upkeep and forced update, driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * Nullable because each test starts its server inside launch, possibly with its own config;
     * teardown skips it when no server was started.
     */
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
        stopKoin()
    }

    private fun launch(config: StubConfig = StubConfig()): AppDriver {
        val stub = StubServer(config).start().also { server = it }
        // Set before AppDriver().launch() so the launched app points at this server.
        System.setProperty("tormerix.server", stub.baseUrl)
        return AppDriver().launch()
    }

    /**
     * Phones are given without the +7 prefix, e.g. 9990001122 looks up +79990001122; the !! fail
     * the test if no server was started or no code was sent.
     */
    private fun code(phone: String) = server!!.lastCode("+7$phone")!!

    private fun session() = runBlocking { GlobalContext.get().get<SessionDataSource>().getSessionEager() }

    private fun profile() = runBlocking { GlobalContext.get().get<ProfileDatabaseDataSource>().getProfileEager() }

    /** From the cabinet tab of a guest: phone, SMS code, and the app returns to the main screen. */
    private fun AppDriver.signIn(phone: String) = apply {
        tap("menuItemCabinet").settle()
        type("editPhone", phone).tap("viewSend").settle(2.0)
        type("editCode", code(phone)).tap("viewSend").settle(3.0)
    }

    /** Home opens the e-mail screen (one at a time) while the profile has no e-mail: fill it. */
    private fun AppDriver.addEmail() = apply {
        // On the e-mail screen the address goes into the field with id editPhone and is sent with
        // btnSend.
        type("editPhone", "ivan@example.com").tap("btnSend").settle(2.0)
    }

    @Test
    fun `a new phone signs in with its SMS code after a wrong one is refused`() {
        val driver = launch()
        driver.tap("menuItemCabinet").settle()
        assertTrue(driver.screen(), driver.activity is AuthActivity)

        driver.type("editPhone", "9990001122").tap("viewSend").settle(2.0)
        // Picks a code sure to differ from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        driver.type("editCode", if (code("9990001122") == "0000") "1111" else "0000").tap("viewSend").settle()
        assertNotNull(driver.screen(), driver.find("Неверный код"))
        // The refused code must not create a session.
        assertFalse(session().isLogged)

        // The same code screen then accepts the real code.
        driver.type("editCode", code("9990001122")).tap("viewSend").settle(3.0)
        assertFalse(driver.screen(), driver.activity is AuthActivity)
        assertTrue(session().isLogged)
        assertEquals("+79990001122", profile()?.phone)
    }

    @Test
    fun `a signed-in profile without e-mail is asked for one, which reaches the server and Room`() {
        val driver = launch().signIn("9990002233")
        assertTrue(driver.screen(), driver.activity is EnterEmailActivity)

        driver.addEmail()

        // home, with no e-mail screen left above it
        assertTrue(driver.screen(), driver.activity is MainActivity)
        assertEquals("ivan@example.com", server!!.accounts.users.values.single().email)
        assertEquals("ivan@example.com", profile()?.email)
    }

    @Test
    fun `the phone changed from the personal data screen reaches the server and Room`() {
        val driver = launch().signIn("9990003344").addEmail()
        driver.tap("menuItemCabinet").settle().tap("Мои данные").settle()
        driver.tap("phoneEditText").settle()
        assertTrue(driver.screen(), driver.activity is AuthActivity)

        driver.type("editPhone", "9990004455").tap("viewSend").settle(2.0)
        driver.type("editCode", code("9990004455")).tap("viewSend").settle(3.0)

        assertTrue(driver.screen(), driver.activity is MainActivity)
        assertEquals("+79990004455", server!!.accounts.users.values.single().phone)
        assertEquals("+79990004455", profile()?.phone)
        // After the change, the session's temporary token must be cleared.
        assertEquals(null, session().tempToken)
    }

    /** The cabinet's first call gets 401, the refresh 404 (SessionNotFound): the session is dropped. */
    @Test
    fun `a session revoked on the server sends the user to sign-in`() {
        val driver = launch().signIn("9990005566").addEmail()
        // Logout runs on Dispatchers.IO under runBlocking, so its network call stays off the main
        // thread; the app's UI is not told of it.
        runBlocking { withContext(Dispatchers.IO) { GlobalContext.get().get<AuthDataSource>().logout() } }

        driver.tap("menuItemCabinet").settle(3.0)

        assertTrue(driver.screen(), driver.activity is AuthActivity)
        assertFalse(session().isLogged)
    }

    @Test
    fun `a server that needs a newer app shows the update screen, whose button opens the store`() {
        // minAppVersion 9.0.0 is above the app's version (the about screen in PersonalCabinetTest
        // expects 1.6.22), so the launch ends on HardUpdateActivity.
        val driver = launch(StubConfig(minAppVersion = "9.0.0")).settle(2.0)
        assertTrue(driver.screen(), driver.activity is HardUpdateActivity)

        driver.tap("actionButton").settle()

        // The last entry in driver.outside is the intent the update button sent out of the app.
        val store = driver.outside.last()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=ru.tormerix.mobileapp", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }
}
