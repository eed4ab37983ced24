/*
 * Exercises the signed-in cabinet on a tall 360x1200dp screen: personal data edits, logout,
 * account deletion, the favourites and orders web pages, the wallet error and the about screen.
 * Each test signs in without the UI, calling the app's AuthInteractor and UpdateProfileUseCase
 * from Koin, then launches and opens the cabinet tab. Setting the e-mail first means the start is
 * already past e-mail entry. Checks compare the server's single user, the Room profile and the
 * session with what the screens did. Menu items are tapped by their shown names.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import android.content.Intent
import android.webkit.WebView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuFragment
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType
import ru.tormerix.mobileapp.presentation.cabinet.userorders.UserOrdersFragment
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.favorite.FavoriteWebFragment
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsFragment
import stubserver.StubServer

/** The cabinet tab's jobs from a signed-in start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class PersonalCabinetTest {
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** Signs in through the app's auth interactor, gives the profile an e-mail, starts the app and opens the cabinet tab. */
    private fun openCabinet(phone: String): AppDriver = runBlocking {
        System.setProperty("tormerix.server", server.baseUrl)
        val driver = AppDriver().apply { installProviders() }
        val auth = get<AuthInteractor>(AuthInteractor::class.java)
        auth.requestCode(phone, Country.RU)
        auth.confirmCode(server.lastCode(phone)!!)
        // first() takes the flow's first result, and getOrThrow fails the setup if that result is
        // a failure.
        get<UpdateProfileUseCase>(UpdateProfileUseCase::class.java)(ProfileUpdateData(email = "first@mail.ru")).first().getOrThrow()
        driver.launch().settle(2.0).step("tap:menuItemCabinet")
    }

    /**
     * Menu items are tapped by their visible text, resolved from each item's string resource.
     */
    private fun AppDriver.menu(item: PersonalCabinetMenuType): AppDriver = step("tap:" + app.getString(item.nameRes))

    /**
     * The TextInputLayout's error text, or null when it shows none.
     */
    private fun error(driver: AppDriver, layout: String) = (driver.find(layout) as TextInputLayout).error?.toString()

    private fun user() = server.accounts.users.values.single()

    private fun loadedUrl(webView: WebView) = shadowOf(webView).lastLoadedUrl

    @Test
    fun `personal data - a malformed e-mail and a latin name are refused with their messages, valid data reach the server and Room`() {
        val driver = openCabinet("+79990001122").menu(PersonalCabinetMenuType.SELF_INFO)

        // Both fields fail their checks on save, and the server keeps the e-mail set in
        // openCabinet.
        driver.step("type:nameEditText=John").step("type:emailEditText=mail.ru").step("tap:imgDone")
        assertEquals(app.getString(R.string.self_info_cyrillic_error), error(driver, "nameInputLayout"))
        assertEquals(app.getString(R.string.personal_cabinet_error_email_not_contains_symbols), error(driver, "emailInputLayout"))
        assertEquals("first@mail.ru", user().email)

        // Valid values save both fields at once, and the screen returns to the cabinet menu.
        driver.step("type:nameEditText=Иван").step("type:emailEditText=second@mail.ru").step("tap:imgDone")
        assertEquals("second@mail.ru" to "Иван", user().email to user().firstName)
        assertEquals("second@mail.ru", runBlocking { get<ProfileDatabaseDataSource>(ProfileDatabaseDataSource::class.java).getProfileEager()?.email })
        assertTrue(driver.screen(), driver.fragments().any { it is PersonalCabinetMenuFragment })
    }

    @Test
    fun `personal data open in the cabinet activity too, and saving closes it`() {
        val driver = openCabinet("+79990002233")
        // Opens the cabinet activity straight at SELF_INFO from the running MainActivity; ending
        // back on MainActivity shows that saving closed it.
        driver.activity.startActivity(PersonalCabinetActivity.newIntent(app, PersonalCabinetActivity.CabinetDestination.SELF_INFO))
        driver.settle()

        driver.step("type:lastNameEditText=Петров").step("tap:imgDone")

        assertEquals("Петров", user().lastName)
        assertTrue(driver.screen(), driver.activity is MainActivity)
    }

    @Test
    fun `log out revokes the session and the app starts again signed out`() {
        val driver = openCabinet("+79990003344")
        // The access token is read before logout so the server can be asked about it afterwards.
        val token = runBlocking { get<SessionDataSource>(SessionDataSource::class.java).getSessionEager().accessToken }!!

        driver.menu(PersonalCabinetMenuType.LOGOUT).step("tap:" + app.getString(R.string.exit_exit))

        // sessionFor throws for an unknown token, so a failed runCatching means the server dropped
        // the session.
        assertTrue(runCatching { server.accounts.sessionFor(token) }.isFailure)
        assertFalse(runBlocking { get<SessionDataSource>(SessionDataSource::class.java).getSessionEager().isLogged })
        assertTrue(driver.screen(), driver.fragments().any { it is MainWithProductsFragment })
        // Signed out, a new tap on the cabinet tab goes to AuthActivity.
        assertTrue(driver.step("tap:menuItemCabinet").screen(), driver.activity is AuthActivity)
    }

    @Test
    fun `delete account removes the user on the server and signs out`() {
        val driver = openCabinet("+79990004455")

        // Confirming the dialog must remove the server user, clear the session and the Room
        // profile, and stay on MainActivity.
        driver.menu(PersonalCabinetMenuType.DELETE_PROFILE)
            .step("tap:" + app.getString(R.string.personal_cabitnet_dialog_delete_profile_positive_button))

        assertTrue(server.accounts.users.isEmpty())
        assertFalse(runBlocking { get<SessionDataSource>(SessionDataSource::class.java).getSessionEager().isLogged })
        assertNull(runBlocking { get<ProfileDatabaseDataSource>(ProfileDatabaseDataSource::class.java).getProfileEager() })
        assertTrue(driver.screen(), driver.activity is MainActivity)
    }

    @Test
    fun `favourites load the site page with the user id and the site token`() {
        val driver = openCabinet("+79990005566").menu(PersonalCabinetMenuType.FAVORITES)

        // The favourites link is followed by user_id, the server's site token and appkitfort; the
        // orders URL below differs by the & before user_id.
        assertEquals(
            app.getString(R.string.link_tormerix_favorites_secure) + "user_id=${user().id}&token=${user().siteToken}&appkitfort",
            loadedUrl(driver.fragments().filterIsInstance<FavoriteWebFragment>().single().binding.webViewBasket)
        )
    }

    @Test
    fun `orders load the profile page with the user id and the site token`() {
        val driver = openCabinet("+79990006677").menu(PersonalCabinetMenuType.ORDERS_INFO)

        assertEquals(
            app.getString(R.string.link_tormerix_personal_profile) + "&user_id=${user().id}&token=${user().siteToken}&appkitfort",
            loadedUrl(driver.fragments().filterIsInstance<UserOrdersFragment>().single().binding.webViewOrders)
        )
    }

    @Test
    fun `the wallet button with the server down shows the error`() {
        val driver = openCabinet("+79990008899")
        // Stopping the server after the cabinet has loaded makes the wallet request fail, so
        // textCookieMessage must appear.
        server.stop()

        driver.step("tap:btnWallet")

        assertTrue(driver.screen(), driver.find("textCookieMessage") != null)
    }

    @Test
    fun `about app shows the version and opens the site's link`() {
        val driver = openCabinet("+79990007788").menu(PersonalCabinetMenuType.ABOUT_APP)

        // The expected line is about_app_version formatted with 1.6.22.
        assertTrue(driver.screen(), driver.screen().contains(app.getString(R.string.about_app_version, "1.6.22")))
        driver.step("tap:tormerixLogoImage")
        // The logo tap must send a VIEW intent out of the app with the site link as its data.
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.link_tormerix), driver.outside.last().let { it.action to it.dataString })
    }
}
