/*
 * Checks the link and auth data the product web-page view model posts in its LoadPage event,
 * signed in and signed out, through a helper that builds one view model per case against
 * ShopTestEnv.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.detailswebview

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.data.analytics.CompositeAnalyticsDispatcher
import ru.tormerix.domain.auth.CheckAuthUseCaseImpl
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCaseImpl
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.profile.GetSiteTokenUseCaseImpl
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.model.ProductPageAction

/** The product's web page: its buy link, opened with the site token when signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailsWebViewModelTest {

    private val env = ShopTestEnv()

    @After
    fun tearDown() = env.close()

    /**
     * Builds a new view model, calls makeAuthByToken, waits for the page event on the main looper
     * and consumes it, so each call returns that call's LoadPage; the cast fails for any other
     * action.
     */
    private fun pageFor(params: CatalogProductParams?, link: String?): ProductPageAction.LoadPage {
        val vm = DetailsWebViewModel(
            params, link, FetchCatalogItemDetailsUseCaseImpl(env.catalog), CheckAuthUseCaseImpl(env.auth),
            GetSiteTokenUseCaseImpl(env.profile), CompositeAnalyticsDispatcher(emptyList()),
        )
        vm.makeAuthByToken()
        awaitMain { vm.pageEvent.value != null }
        return vm.pageEvent.value!!.contentIfNotHandled as ProductPageAction.LoadPage
    }

    @Test
    fun `signed in, the product's buy link opens with the user's site token`() {
        env.signIn()
        val page = pageFor(CatalogProductParams("kettles", "p1"), null)
        // With product params and no link, the page link is the server's buy link for p1 under its
        // base URL.
        assertEquals("${env.server.baseUrl}pages/products/p1", page.link)
        // When signed in, both the user id and the site token are filled.
        assertTrue(page.authData.userId.isNotEmpty() && page.authData.userToken.isNotEmpty())
    }

    @Test
    fun `signed out, the page opens without a token, and a catalog link from another page opens as given`() {
        // Signed out, the page still loads, with auth data whose two fields are both empty.
        assertEquals(WebViewAuthData("", ""), pageFor(CatalogProductParams("kettles", "p1"), null).authData)
        val link = "${env.server.baseUrl}catalog/kettles/p4"
        // With no params and a link given, that link is loaded exactly as passed.
        assertEquals(link, pageFor(null, link).link)
    }
}
