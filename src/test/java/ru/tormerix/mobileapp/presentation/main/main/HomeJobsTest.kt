/*
 * Launches the app through AppDriver against a StubServer and checks what the home tab starts.
 * That covers the game, categories and product feed, stories, banners, the basket's web view, a
 * guest's add to basket, the support chat and the notification permission request. launch writes
 * the server URL into the tormerix.server property before each AppDriver launch. signIn goes
 * through the cabinet tab's phone, SMS code and e-mail screens, using the code the server
 * recorded. Web views are checked through Robolectric shadows, using the last loaded URL and the
 * installed WebViewClient, which is called with requests built by request. After each test the
 * server and Koin are stopped.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.Intercom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.views.HomeInfoButtonView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.banner.BannerFragment
import ru.tormerix.mobileapp.presentation.main.basket.BasketFragment
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.main.withproducts.CategoryGridAdapter
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsFragment
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsViewModel
import ru.tormerix.mobileapp.presentation.main.story.StoryFragment
import ru.tormerix.mobileapp.presentation.main.support.SupportActivity
import stubserver.StubServer
import stubserver.hmacHex

/** The jobs that start on the home tab, driven from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeJobsTest {
    /**
     * Started when JUnit builds the test instance, so each test has its own server.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun launch(): AppDriver {
        // Set before each launch, so every new app run talks to this server.
        System.setProperty("tormerix.server", server.baseUrl)
        return AppDriver().launch().settle(3.0)
    }

    /** From the cabinet tab: phone, SMS code and the e-mail that home then asks for. */
    private fun AppDriver.signIn(phone: String = "9001234567") = apply {
        tap("menuItemCabinet").settle()
        type("editPhone", phone).tap("viewSend").settle(2.0)
        // The phone is typed without the country prefix, while the code is looked up on the server
        // under +7 followed by the same digits.
        type("editCode", server.lastCode("+7$phone")!!).tap("viewSend").settle(3.0)
        // The e-mail goes into a field whose id is editPhone, on the screen that home asks for
        // after sign-in.
        type("editPhone", "ivan@example.com").tap("btnSend").settle(2.0)
    }

    /**
     * Null until the activity has requested a permission.
     */
    private fun AppDriver.permissionRequest() = shadowOf(activity).lastRequestedPermission

    private fun AppDriver.recycler(id: String) = find(id) as RecyclerView

    private fun AppDriver.navShown() = activity.findViewById<View>(R.id.bottomNavigation).isShown

    /**
     * A minimal GET main-frame request with a gesture, where only the URL varies. It lets a
     * WebViewClient's shouldOverrideUrlLoading be called directly.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun assertHomeFeed(driver: AppDriver, balance: Int) {
        // Settles up to ten times while the product grid is not yet in the view tree.
        repeat(10) { if (driver.find("recyclerCatalog") == null) driver.settle() }
        val home = driver.fragments().filterIsInstance<MainWithProductsFragment>().single()
        // The view model comes from the fragment's own store, so it is the instance the fragment
        // uses; its current game must be g3.
        assertEquals("g3", ViewModelProvider(home)[MainWithProductsViewModel::class.java].currentGameLiveData.value?.game?.id)
        assertEquals("$balance", (driver.find("btnBalance") as HomeInfoButtonView).title)
        val categories = (driver.recycler("recyclerCategories").adapter as CategoryGridAdapter).currentList.map { it.name }
        assertEquals(listOf("New arrivals", "Popular", "Kitchen", "Climate"), categories)
        val products = (driver.recycler("recyclerCatalog").adapter as CatalogAdapter).snapshot().items.map { it.name }
        // Featured products are those with frontSale 1, named by landingName when it is set. The
        // grid's names must be a non-empty subset of them, since not all may be shown.
        val featured = server.seed.products.filter { it.frontSale == 1 }.map { it.landingName ?: it.name }
        assertTrue(products.toString(), products.isNotEmpty() && featured.containsAll(products))
    }

    @Test
    fun `home shows the stand-in's game, featured categories and products, signed out and signed in`() {
        val driver = launch()
        assertHomeFeed(driver, balance = 0)

        driver.signIn()
        // The balance is set on the server after sign-in. Switching tabs and back makes home
        // reload, and it must then show 120.
        server.accounts.users.values.single().balance = 120
        driver.tap("menuItemGame").settle().tap("menuItemHome").settle(2.0)
        assertHomeFeed(driver, balance = 120)

        // Clicking the balance card must set the main activity's tab state to GAME.
        driver.find("btnBalance")!!.findViewById<View>(R.id.card).performClick()
        driver.settle()
        assertEquals(MainTabs.GAME, ViewModelProvider(driver.activity as ComponentActivity)[MainActivityViewModel::class.java].navBarLiveData.value)
    }

    @Test
    fun `a story opens its article in a web view, and a link off the stories site goes to the browser`() {
        val driver = launch()
        driver.recycler("storiesRecycler").getChildAt(0).performClick()
        driver.settle()
        assertTrue(driver.fragments().any { it is StoryFragment })
        val web = driver.fragments().filterIsInstance<StoryFragment>().single().binding.storyWebView
        assertEquals("${server.baseUrl}pages/stories/s1", shadowOf(web).lastLoadedUrl)
        // The bottom navigation is hidden while a story is open.
        assertFalse(driver.navShown())

        val client = shadowOf(web).webViewClient
        // false lets the web view follow a link on the stories site. true means the client handles
        // the link itself: here it sends a VIEW intent out of the app and closes the story,
        // bringing the navigation back.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://tormerix.example/stories/s2")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://shop.example/kettles")))
        driver.settle()
        // driver.outside collects intents sent outside the app; exactly one VIEW intent must carry
        // the link.
        assertEquals("https://shop.example/kettles", driver.outside.single { it.action == Intent.ACTION_VIEW }.dataString)
        assertFalse(driver.fragments().any { it is StoryFragment })
        assertTrue(driver.navShown())
    }

    @Test
    fun `a banner opens with the user's site token, which catalog links of the banner and the basket carry only on the site`() {
        val driver = launch().signIn()
        driver.recycler("bannersRecycler").getChildAt(0).performClick()
        driver.settle(2.0)
        val user = server.accounts.users.values.single()
        val web = driver.fragments().filterIsInstance<BannerFragment>().single().binding.bannerWebView
        // Signed in, the banner URL carries the user's id and site token as query parameters.
        assertEquals("${server.baseUrl}pages/promos/pr1?user_id=${user.id}&token=${user.siteToken}&appkitfort", shadowOf(web).lastLoadedUrl)

        // A catalog link on the shop host stays in the web view and the banner stays open. The
        // same path on the app's own host is taken over and closes the banner.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://shop.example/catalog/kettles")))
        assertTrue(driver.settle().fragments().any { it is BannerFragment })
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://tormerix.example/catalog/kettles"))
        assertFalse(driver.settle().fragments().any { it is BannerFragment })

        val basket = driver.tap("menuItemBasket").settle(2.0).fragments().filterIsInstance<BasketFragment>().single().binding.webViewBasket
        // The basket's web view treats the two hosts the same way: it follows the shop link and
        // takes over the app-host link.
        assertFalse(shadowOf(basket).webViewClient.shouldOverrideUrlLoading(basket, request("https://shop.example/catalog/kettles")))
        assertTrue(shadowOf(basket).webViewClient.shouldOverrideUrlLoading(basket, request("https://tormerix.example/catalog/kettles")))
    }

    @Test
    fun `a guest's banner loads without a token, and its add to cart leads to sign-in`() {
        val guest = launch()
        guest.recycler("bannersRecycler").getChildAt(0).performClick()
        guest.settle(2.0)
        val web = guest.fragments().filterIsInstance<BannerFragment>().single().binding.bannerWebView
        // For a guest, the user_id and token parameters are present but empty.
        assertEquals("${server.baseUrl}pages/promos/pr1?user_id=&token=&appkitfort", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("Android") as BannerFragment.BannerInterface).addToCart("p1")
        guest.settle()
        assertTrue(guest.screen(), guest.activity is AuthActivity)
    }

    @Test
    fun `a guest's add to basket on a home-grid product asks to sign in, whose action opens the sign-in`() {
        val guest = launch()
        repeat(10) { if (guest.find("recyclerCatalog") == null) guest.settle() }
        // The add-to-basket button of the first laid-out card in the home grid.
        guest.recycler("recyclerCatalog").getChildAt(0).findViewById<View>(R.id.addToBasket).performClick()
        guest.settle()
        assertEquals(guest.screen(), "Войдите, чтобы добавить в корзину", (guest.find("textCookieMessage") as TextView).text.toString())
        // The message's action opens the sign-in activity.
        guest.tap("textCookieAction").settle()
        assertTrue(guest.screen(), guest.activity is AuthActivity)
    }

    @Test
    fun `the support chat logs the user in to Intercom with the server's hash and presents it`() {
        val driver = launch().signIn()
        driver.tap("imgSupport").settle()
        assertTrue(driver.screen(), driver.activity is SupportActivity)

        // Cleared, so the check below only sees log entries written after the chat is opened.
        ShadowLog.clear()
        driver.tap("openChatButton").settle(2.0)
        val user = server.accounts.users.values.single()
        assertEquals(user.id, Intercom.client().userId)
        // The expected hash is computed with stubserver's hmacHex over the user's id, and it must
        // equal the hash the app gave Intercom.
        assertEquals(hmacHex("INTERCOM_SECRET_PLACEHOLDER", user.id), Intercom.client().userHash)
        // That Intercom was presented is detected through a log entry under its tag that starts
        // with present.
        assertTrue(ShadowLog.getLogsForTag("Intercom").any { it.msg.startsWith("present") })
    }

    @Test
    fun `signed in on home, notifications are asked for once per process`() {
        val driver = launch()
        // Signed out, home requests no permission.
        assertNull(driver.permissionRequest())

        driver.signIn()
        val request = driver.permissionRequest()!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Denied. Switching tabs then replaces the home fragment, and the new instance must not
        // ask again, so the last request stays the same object.
        driver.answerPermissionRequest(false)
        val home = driver.fragments().filterIsInstance<MainWithProductsFragment>().single()
        driver.tap("menuItemCabinet").settle().tap("menuItemHome").settle()
        assertNotSame(home, driver.fragments().filterIsInstance<MainWithProductsFragment>().single())
        assertSame(request, driver.permissionRequest())
    }

    @Test
    fun `when the system asks for a rationale, the rationale dialog comes first`() {
        val app = RuntimeEnvironment.getApplication()
        // With the system reporting that a rationale is due, home shows its dialog instead of
        // requesting at once.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val driver = launch().signIn()
        assertNull(driver.permissionRequest())

        // as after a rotation: the dialog comes back and still asks
        driver.recreate().settle().tap("Разрешить").settle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), driver.permissionRequest()!!.requestedPermissions.toList())
    }
}
