/*
 * Walks a signed-in user with one scanned receipt through the cabinet's receipts, that receipt,
 * its product's details and review-code entry. It relies on helpers from ScanReceiptTest:
 * signedInWithReceipt prepares the user on the server, and seen waits for a text and returns it.
 * Screens are found by their Russian texts, which the ru qualifier in Config supports. The review
 * code comes from the server for the user's only product. The first entry must add 30 coins to 50,
 * and a second entry of the same code must be refused, leaving 80.
 */
package ru.tormerix.mobileapp.presentation.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.presentation.scan.ScanReceiptTest.Companion.seen
import ru.tormerix.mobileapp.presentation.scan.ScanReceiptTest.Companion.signedInWithReceipt
import stubserver.StubServer

/** From the app's start: my receipts, receipt and product details, a review code for coins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h720dp")
class ProductReviewTest {
    /**
     * One server per test instance, stopped after the test along with Koin.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty())

    @Test
    fun `receipts list, receipt and product details open, a review code credits coins once and is refused the second time`() {
        // Set before the driver is created and launched, so the app run uses this server.
        System.setProperty("tormerix.server", server.baseUrl)
        val d = AppDriver()
        // user is the server's live record; its balance is read after each code entry.
        val user = signedInWithReceipt(server, d, "t=20250501T1030&s=3499.00&fn=9999078900001234&i=1&fp=1&n=1")
        d.launch().settle(2.0).step("tap:menuItemCabinet")
        d.tap(seen(d, "Мои чеки")).settle()

        d.tap(seen(d, "Чек № 1")).settle()
        seen(d, "Kettle K-100")
        d.step("tap:buttonOpenDetails")
        // The details button opens a page outside the app, and its URL ends with the receipt's
        // page path.
        assertTrue(d.outside.last().dataString!!.endsWith("/pages/receipts/9999078900001234-1-1"))
        d.step("back")

        d.tap(seen(d, "Electric kettle K-100")).settle()
        seen(d, "Посмотреть чек")
        d.step("tap:Характеристики")
        val pager = d.find("pagerDetails") as ViewPager
        // The characteristics tab is the pager's second page, index 1.
        assertEquals(1, pager.currentItem)
        assertTrue(texts(pager).toString(), "2200 W" in texts(pager))
        d.step("tap:О товаре")
        d.find("scrollView")!!.scrollBy(0, 3000)

        val code = server.reviewCode(user.products.single().id, "store_review")
        d.step("tap:Отзыв").settle()
        d.type("editTextCode", code.dropLast(1))
        // The check button stays disabled for a code one character short.
        assertFalse(d.find("buttonCheck")!!.isEnabled)
        d.step("type:editTextCode=$code").step("tap:buttonCheck")
        seen(d, "Отзыв принят, монеты начислены")
        // Credited once: the balance rises by 30, from 50 to 80.
        assertEquals(50 + 30, user.balance)

        d.find("scrollView")!!.scrollBy(0, 3000)
        d.step("tap:Отзыв").settle().step("type:editTextCode=$code").step("tap:buttonCheck")
        seen(d, "Отзыв не прошёл проверку")
        // Refused the second time, the balance stays at 80.
        assertEquals(80, user.balance)
    }
}
