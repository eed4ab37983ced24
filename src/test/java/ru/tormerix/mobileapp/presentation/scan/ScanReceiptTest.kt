package ru.tormerix.mobileapp.presentation.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.os.Looper
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.mobileapp.AppDriver
import stubserver.StubServer
import stubserver.User

/** From the app's start: a receipt QR picked from the gallery, as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h720dp")
class ScanReceiptTest {
    private val server = StubServer().start()
    private val receipt = "t=20250501T1030&s=3499.00&fn=9999078900001234&i=1&fp=1&n=1"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `a picked receipt QR adds the receipt and its coins once, again it is already added and a QR of no receipt is refused`() {
        System.setProperty("tormerix.server", server.baseUrl)
        val d = signedIn(server, AppDriver().launch())
        d.tap(seen(d, "Товары")).settle()
        seen(d, "Добавьте первый товар")

        d.step("tap:fabAdd").step("allow").step("tap:buttonFromGallery")
        pick(server, d, receipt)
        seen(d, "Electric kettle K-100")
        // the screen closes once the server has added the receipt; on a device the way back takes
        // the moment in which the result is saved, here the test waits for it
        d.tap("fabAdd")
        val added = GlobalContext.get().get<ProductResultInteractor>().getProductResultAddedNew()
        repeat(100) { if (runBlocking { added.first() }?.isAddSuccess != true) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        seen(d, "Начислено монет: 50")
        seen(d, "Чек № 1")
        d.step("tap:menuItemHome").settle()
        assertEquals(d.screen(), "50", (d.find("btnBalance")!!.findViewById<android.widget.TextView>(ru.tormerix.mobileapp.R.id.title)).text.toString())

        d.tap(seen(d, "Товары")).settle().step("tap:fabAdd").step("tap:buttonFromGallery")
        pick(server, d, receipt)
        seen(d, "Чек уже добавлен")
        d.step("tap:btnAction").step("tap:buttonFromGallery")
        pick(server, d, "https://example.org/")
        seen(d, "Чек пока недоступен")
        assertEquals(50, server.accounts.users.values.single().balance)
    }

    companion object {
        /** A signed-in user with a filled profile who added this receipt, through the app's use cases. */
        fun signedInWithReceipt(server: StubServer, d: AppDriver, qr: String) = runBlocking {
            d.installProviders()
            val koin = GlobalContext.get()
            koin.get<AuthInteractor>().run { requestCode("+79001234567", Country.RU); confirmCode(server.lastCode("+79001234567")!!) }
            koin.get<UpdateProfileUseCase>()(ProfileUpdateData("user@example.org", "Иван", "Петров", "", "Москва")).first().getOrThrow()
            koin.get<SaveReceiptUseCase>()(koin.get<ProcessCodeUseCase>()(qr).first().getOrThrow().id).first().getOrThrow()
            server.accounts.users.values.single()
        }

        /** Waits (up to 10 s) until the screen shows the view of this id or text. */
        fun seen(d: AppDriver, target: String): String {
            repeat(100) { if (d.find(target) != null) return target else d.settle(0.1) }
            throw AssertionError("no '$target' on screen:\n" + d.screen())
        }

        /** Signs a user with an e-mail in from the cabinet tab with the code the server "sent", allows notifications, goes home. */
        fun signedIn(server: StubServer, d: AppDriver, phone: String = "9001234567"): AppDriver = d.apply {
            server.accounts.users["2001"] = User("2001", "+7$phone", "ru").apply { email = "user@example.org" }
            step("tap:menuItemCabinet").step("type:editPhone=$phone").step("tap:viewSend")
            step("type:editCode=${server.lastCode("+7$phone")}").step("tap:viewSend").settle()
            step("allow").step("tap:menuItemHome")
        }

        /**
         * Answers the gallery picker with an image holding a QR code of the text. The server
         * answers only after the screen has its session, as a real network is slower than the
         * local database.
         */
        fun pick(server: StubServer, d: AppDriver, text: String) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
            for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            val file = File.createTempFile("qrcode", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            val request = d.outside.last { it.action == Intent.ACTION_OPEN_DOCUMENT }
            synchronized(server) {
                shadowOf(d.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                d.settle(0.5)
            }
            d.settle()
        }
    }
}
