package ru.tormerix.mobileapp.presentation.wallet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.game.onboarding.GameOnBoardingFragment
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsFragment
import stubserver.StubConfig
import stubserver.StubServer

/** The wallet (J28) and its review tasks (J29), from the game footer against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WalletTest {
    private val server = StubServer(StubConfig(gameStatus = "started")).start()
    private val driver = AppDriver()

    @After
    fun stop() {
        driver.finish()
        server.stop()
        stopKoin()
    }

    @Test
    fun `the game footer's wallet shows the server's balance, and its review tasks the server's targets, its scan card the scanner`() {
        System.setProperty("tormerix.server", server.baseUrl)
        driver.installProviders()
        runBlocking {
            val phone = "+79990007788"
            get<AuthInteractor>(AuthInteractor::class.java).run { requestCode(phone, Country.RU); confirmCode(server.lastCode(phone)!!) }
            get<UpdateProfileUseCase>(UpdateProfileUseCase::class.java)(ProfileUpdateData(email = "anna@mail.ru")).first().getOrThrow()
        }
        server.accounts.users.values.single().balance = 70

        // home asks for notifications first; a second request while one is open would be refused at once
        driver.launch().settle(2.0).step("deny").step("tap:menuItemGame")
        if (driver.fragments().any { it is GameOnBoardingFragment }) driver.step("tap:skipText")
        driver.settle(2.0).step("tap:walletButton").settle(2.0)
        assertTrue(driver.screen(), driver.fragments().any { it is WalletFragment })
        val balance = driver.fragments().filterIsInstance<WalletFragment>().single().requireView().findViewById<TextView>(R.id.coinsText)
        assertEquals("70", balance.text.toString())

        driver.step("tap:makeReviewWalletActionCard").settle(2.0)
        val reviews = driver.fragments().filterIsInstance<WalletReviewsFragment>().single().requireView()
        val targets = reviews.findViewById<RecyclerView>(R.id.reviewTypesRecycler)
        val costs = (0 until targets.childCount).map { targets.getChildAt(it).findViewById<TextView>(R.id.reviewCostText).text.toString() }
        assertEquals(driver.screen(), server.seed.reviewTargets.map { "${it.coins}" }, costs)

        // the other card asks for the camera and opens the scanner (J23)
        driver.back().settle().step("tap:addProductWalletActionCard").step("allow").settle(2.0)
        assertTrue(driver.screen(), driver.activity is ScanActivity)
    }
}
