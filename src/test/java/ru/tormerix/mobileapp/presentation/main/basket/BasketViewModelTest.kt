/*
 * Tests the basket view model against the ShopTestEnv server and the tel-link handler against a
 * bare activity. The view model asks whether the user is signed in and, if so, fetches the site
 * token and posts a LoadPage event; when signed out it moves its content state to ERROR. Results
 * are posted to the main looper, so each check waits with awaitMain.
 */
package ru.tormerix.mobileapp.presentation.main.basket

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.tormerix.domain.auth.CheckAuthUseCaseImpl
import ru.tormerix.domain.profile.GetSiteTokenUseCaseImpl
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.main.basket.model.WebViewInfoAction
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/** The basket page: loaded with the site token; its tel: links reach the dialer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketViewModelTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own server and database,
     * and tearDown closes them.
     */
    private val env = ShopTestEnv()
    private val vm = BasketViewModel(CheckAuthUseCaseImpl(env.auth), GetSiteTokenUseCaseImpl(env.profile))

    @After
    fun tearDown() = env.close()

    @Test
    fun `signed in, the basket page loads with the site token`() {
        env.signIn()
        vm.makeAuthByToken()
        // The event arrives only after the main looper has run, so the test idles it until the
        // event is set.
        awaitMain { vm.pageEvent.value != null }
        // contentIfNotHandled consumes the event, so a second read would return null; the cast
        // fails if the first action is not LoadPage.
        val page = vm.pageEvent.value!!.contentIfNotHandled as WebViewInfoAction.LoadPage
        assertTrue(page.authData.userToken.isNotEmpty())
        // The view model also caches the auth data it loaded the page with.
        assertEquals(page.authData, vm.authDataCache.value)
    }

    @Test
    fun `signed out, the basket shows its error state`() {
        // Without signIn the environment has no session, so the auth check fails and the state
        // must become ERROR.
        vm.makeAuthByToken()
        awaitMain { vm.contentState.value == ContentState.ERROR }
    }

    @Test
    fun `a tel link of the page opens the dialer with its number`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every method is a no-op, so the test sees only the intent the handler starts from the
        // activity.
        val support = object : SupportInteractor {
            override fun openMessenger() = Unit
            override fun logOut() = Unit
            override fun updateProfile(phone: String, name: String, email: String) = Unit
            override fun updateUser(phone: String, items: List<String>, itemsKey: String) = Unit
            override fun updateUser(phone: String, items: List<Pair<String, String>>) = Unit
        }
        TelLinkHandler(activity, support).handleTelClick("+78005553535")
        // Robolectric records startActivity calls, and the next recorded intent is the dial
        // intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // For a tel: URI the scheme-specific part is the bare number, so the number passes through
        // unchanged.
        assertEquals("+78005553535", intent.data!!.schemeSpecificPart)
    }
}
