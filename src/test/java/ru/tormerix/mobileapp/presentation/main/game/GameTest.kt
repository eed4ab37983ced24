/*
 * Drives the whole app through AppDriver against a StubServer whose game status starts as started;
 * tests switch it with setGameStatus. Before each test, the server's base URL goes into the
 * tormerix.server system property and the driver installs its providers. After each test, the
 * driver finishes, the server stops and Koin is stopped, so the next test starts with a new
 * container. Tests either stay signed out, or sign in through the real AuthInteractor and
 * UpdateProfileUseCase resolved from Koin and then set the single server-side user's balance or
 * chest counts directly. Screens are driven with step commands such as tap:id or tap:text, plus
 * settle calls. They are checked through the shown fragments, the current activity, view texts and
 * the server's account records.
 */
package ru.tormerix.mobileapp.presentation.main.game

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.mobileapp.AppDriver
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestLooseFragment
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestWinFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.game.result.GameWinFragment
import ru.tormerix.mobileapp.presentation.main.playgame.UnityGameActivity
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesFragment
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeFragment
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeHistoryFragment
import com.unity.tormerix.SharedClass
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsActivity
import ru.tormerix.mobileapp.presentation.main.game.chest.list.ChestListFragment
import ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesFragment
import ru.tormerix.mobileapp.presentation.main.game.nogame.NoGameFragment
import ru.tormerix.mobileapp.presentation.main.game.winners.AllWinnersFragment
import ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsFragment
import ru.tormerix.mobileapp.presentation.main.game.onboarding.GameOnBoardingFragment
import ru.tormerix.mobileapp.presentation.main.game.result.GameNotParticipatedFragment
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.wallet.WalletFragment
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsFragment
import stubserver.StubConfig
import stubserver.StubServer

/** The giveaway game and its wallet from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class GameTest {
    /**
     * Started when the test instance is built, so the server is running before start publishes its
     * URL.
     */
    private val server = StubServer(StubConfig(gameStatus = "started")).start()
    private val driver = AppDriver()

    @Before
    fun start() {
        // Set before the providers are installed and the app is launched.
        System.setProperty("tormerix.server", server.baseUrl)
        driver.installProviders()
    }

    @After
    fun stop() {
        driver.finish()
        server.stop()
        // Koin's container is global; stopping it here keeps the next test's setup from meeting
        // this test's container.
        stopKoin()
    }

    /** Signs in through the app's auth interactor with a filled profile and [coins] on the balance. */
    private fun signIn(coins: Int = 0) = runBlocking {
        val phone = "+79990001122"
        // The server records the code it sent to each phone, and confirming with that code
        // completes sign-in. The !! fails the test if no code was recorded for this phone.
        get<AuthInteractor>(AuthInteractor::class.java).run { requestCode(phone, Country.RU); confirmCode(server.lastCode(phone)!!) }
        // first() takes the use case's first emission, and getOrThrow fails the test if that
        // result is an error.
        get<UpdateProfileUseCase>(UpdateProfileUseCase::class.java)(
            ProfileUpdateData("ivan@mail.ru", "Иван", "Петров", "Сергеевич", "Москва")
        ).first().getOrThrow()
        // single() asserts exactly one account exists; its balance is then set directly on the
        // server's record.
        server.accounts.users.values.single().also { it.balance = coins }
    }

    /** Starts the app and opens the game tab, skipping the onboarding when it shows. */
    private fun openGame(): AppDriver = driver.launch().settle(2.0).step("tap:menuItemGame").apply {
        if (fragments().any { it is GameOnBoardingFragment }) step("tap:skipText")
        settle(2.0)
    }

    /**
     * Reified, so the fragment type can be checked with is at runtime.
     */
    private inline fun <reified T> AppDriver.shows() = fragments().any { it is T }

    /**
     * The cast fails the test if the view is missing or is not a TextView.
     */
    private fun text(id: String) = (driver.find(id) as TextView).text.toString()

    @Test
    fun `onboarding once, then the game screen by status - chests, not participated, no game`() {
        driver.launch().settle(2.0).step("tap:menuItemGame")
        assertTrue(driver.screen(), driver.shows<GameOnBoardingFragment>())
        // Three taps page through the onboarding to its end.
        repeat(3) { driver.step("tap:onBoardingActionButton") }
        driver.settle(2.0)
        assertTrue(driver.screen(), driver.shows<ChestListFragment>())
        // signed out, the play button opens the sign-in
        driver.step("tap:btnAction").settle(1.0)
        assertTrue(driver.screen(), driver.activity is AuthActivity)
        // Ends this app run. The second part checks that the next launch goes straight to the game
        // screen.
        driver.finish()

        // the next start goes straight to the game; each return to the tab reloads it
        server.setGameStatus("opening")
        openGame()
        assertTrue(driver.screen(), driver.shows<GameNotParticipatedFragment>())
        server.setGameStatus("ended")
        // Leaving the tab and coming back makes the game screen reload, so the new ended status
        // shows.
        driver.step("tap:menuItemHome").step("tap:menuItemGame").settle(2.0)
        assertTrue(driver.screen(), driver.shows<NoGameFragment>())
    }

    @Test
    fun `buying more chests than the balance allows is refused, a purchase within it takes the coins`() {
        signIn(coins = 15)
        // The chest card opens its details activity, which shows the 15 coins set on the server.
        openGame().step("tap:chestCardView").settle(2.0)
        assertTrue(driver.screen(), driver.activity is ChestDetailsActivity)
        assertEquals("15", text("coinsText"))

        // plusImage raises the count above what 15 coins pay for. The purchase is refused with a
        // message, and the server's balance and bought count stay at 15 and null.
        driver.step("tap:plusImage").step("tap:buyChestButton")
        assertTrue(driver.screen(), driver.find("textCookieMessage") != null)
        val user = server.accounts.users.values.single()
        // user is the server's live record, so later reads of it reflect purchases made through
        // the UI.
        assertEquals(15 to null, user.balance to user.bought["ch1"])

        // Back to one chest, the purchase goes through after the reminder is dismissed.
        driver.step("tap:minusImage").step("tap:buyChestButton")
        // the reminder of when chests open, once a game, then the purchase
        driver.step("tap:Понятно").settle(2.0)
        // One chest costs 10 coins: 15 − 10 leaves 5, and one ch1 chest is bought.
        assertEquals(5 to 1, user.balance to user.bought["ch1"])
        assertTrue(driver.screen(), driver.activity is MainActivity)
        assertEquals("5", text("coinsText"))
    }

    @Test
    fun `the footer's wallet shows the server's balance, its review tasks the server's targets, its scan card the scanner`() {
        signIn(coins = 70)
        // home asks for notifications first; a second request while one is open would be refused at once
        openGame().step("deny").step("tap:walletButton").settle(2.0)
        assertTrue(driver.screen(), driver.shows<WalletFragment>())
        val wallet = driver.fragments().filterIsInstance<WalletFragment>().single().requireView()
        assertEquals("70", wallet.findViewById<TextView>(R.id.coinsText).text.toString())

        driver.step("tap:makeReviewWalletActionCard").settle(2.0)
        val targets = driver.fragments().filterIsInstance<WalletReviewsFragment>().single().requireView().findViewById<RecyclerView>(R.id.reviewTypesRecycler)
        // Only laid-out children of the recycler are read, so every review target must fit on
        // screen for the comparison with the seed's targets, in order, to hold.
        val costs = (0 until targets.childCount).map { targets.getChildAt(it).findViewById<TextView>(R.id.reviewCostText).text.toString() }
        assertEquals(driver.screen(), server.seed.reviewTargets.map { "${it.coins}" }, costs)

        // allow grants the permission that the scan card asks for before the scanner opens.
        driver.back().settle().step("tap:addProductWalletActionCard").step("allow").settle(2.0)
        assertTrue(driver.screen(), driver.activity is ScanActivity)
    }

    @Test
    fun `signed out, the wallet's scan card leads to the sign-in screen`() {
        // Same path as above, but signed out: the scan card leads to sign-in instead of the
        // scanner.
        openGame().step("tap:walletButton").settle(2.0).step("tap:addProductWalletActionCard").step("allow").settle(2.0)
        assertTrue(driver.screen(), driver.activity is AuthActivity)
    }

    /** Taps the first chest of the list (opening: its chest-opening screen) and opens it. */
    private fun openChest(): AppDriver = driver.step("tap:chestCardView").settle(2.0).step("tap:openChestButton").settle(3.0)

    @Test
    fun `opening a bought chest consumes it and shows a miss or its prize, which prize history and details show, a failed token refresh keeps the mini-game closed`() {
        signIn()
        // Three ch1 chests are bought directly on the server; opened counts are read from the same
        // record afterwards.
        val user = server.accounts.users.values.single().apply { bought["ch1"] = 3 }
        server.setGameStatus("opening")
        openGame()
        // the seed's draws for the common chest: a miss, a miss, a prize
        openChest()
        assertTrue(driver.screen(), driver.shows<ChestLooseFragment>())
        assertEquals(1, user.opened["ch1"])
        driver.step("tap:closeButton").settle(2.0)
        // The second chest is opened through the use case rather than the UI, so the next UI open
        // gets the seed's third draw, the prize, and opened reaches 3.
        runBlocking { get<OpenChestUseCase>(OpenChestUseCase::class.java)("ch1").first().getOrThrow() }
        openChest()
        assertTrue(driver.screen(), driver.shows<ChestWinFragment>())
        // single() asserts that exactly one prize was won across the three openings.
        val prize = user.prizes.single()
        assertEquals(3, user.opened["ch1"])
        assertEquals(prize.product.name, text("prizeNameText"))
        // no unopened chest left: the game screen shows the win
        driver.step("tap:hoorayButton").settle(2.0)
        assertTrue(driver.screen(), driver.shows<GameWinFragment>())

        // the cabinet's prize history, the prize's details, its product page
        driver.step("tap:menuItemCabinet").step("tap:" + driver.activity.getString(R.string.personal_cabinet_menu_prizes_history)).settle(2.0)
        assertTrue(driver.screen(), driver.shows<PrizeHistoryFragment>())
        driver.step("tap:" + prize.product.name).settle(2.0)
        assertTrue(driver.screen(), driver.shows<PrizeFragment>())
        assertEquals(prize.product.name to "999 ₽", text("textTitle") to text("textPrice"))
        driver.step("tap:imgProduct").settle(2.0)
        assertTrue(driver.screen(), driver.shows<CatalogDetailsFragment>())

        // the token refresh fails (no server): the mini-game doesn't start, its error shows
        driver.step("tap:menuItemGame")
        // The server is stopped after the game tab is reached, so the token refresh behind the
        // play button fails.
        server.stop()
        driver.tap("btnAction")
        val error = driver.activity.getString(R.string.play_game_error)
        // the message shows for a while
        repeat(30) { if (driver.find(error) == null) driver.settle(0.1) }
        assertTrue(driver.screen(), driver.activity is MainActivity && driver.find(error) != null)
    }

    @Test
    fun `signed in, the play button refreshes the token and hands it to the mini-game, history leads to results and all winners, no prizes to the next giveaway`() {
        signIn()
        server.setGameStatus("ended")
        openGame().step("tap:btnAction").settle(2.0)
        assertTrue(driver.screen(), driver.activity is UnityGameActivity)
        // getSessionEager returns the stored session. Its access token must be the token handed to
        // the mini-game, and the server must map it to its only user.
        val session = runBlocking { get<SessionDataSource>(SessionDataSource::class.java).getSessionEager() }
        assertEquals(session.accessToken, SharedClass.GetUserToken())
        assertEquals(server.accounts.users.keys.single(), server.accounts.sessionFor(session.accessToken)?.userId)
        // The mini-game is given the API URL as the server base plus api/mobile/, and the app's
        // own version name.
        assertEquals(server.baseUrl + "api/mobile/", SharedClass.GetApiUrl())
        assertEquals(driver.activity.packageManager.getPackageInfo(driver.activity.packageName, 0).versionName, SharedClass.GetAppVersion())
        // Returns from the mini-game to the main activity; with the game ended, the game tab must
        // show NoGameFragment.
        SharedClass.ShowMainActivity()
        driver.settle(1.0).step("tap:menuItemGame").settle(2.0)
        assertTrue(driver.screen(), driver.shows<NoGameFragment>())
        driver.step("tap:historyText").settle(2.0)
        assertTrue(driver.screen(), driver.shows<HistoryGamesFragment>())
        // The history entry is tapped by the period text it displays.
        driver.step("tap:1 Apr 2025 – 2 Apr 2025").settle(2.0)
        assertTrue(driver.screen(), driver.shows<GameResultsFragment>())
        // the results' pages: the user's own, then each chest's winners and prizes from the seed
        driver.step("tap:nextImage").settle(1.0)
        assertEquals("Orlova Nina" to "Heater H-20", text("winnerNameText") to text("prizeNameText"))
        // more winners than the page lists: all of them on their own screen
        driver.step("tap:nextImage").settle(1.0).step("tap:" + driver.activity.getString(R.string.game_show_all_winners)).settle(2.0)
        assertTrue(driver.screen(), driver.shows<AllWinnersFragment>())
        assertTrue(driver.screen(), driver.find("Kuznetsov Sergey") != null)

        driver.step("tap:closeImage")

        // without prizes: while a game is on, the next giveaway button leads to the game tab
        server.setGameStatus("started")
        driver.step("tap:menuItemCabinet").step("tap:" + driver.activity.getString(R.string.personal_cabinet_menu_prizes_history)).settle(2.0)
        assertTrue(driver.screen(), driver.shows<NoPrizesFragment>())
        driver.step("tap:fabNextGiveaway").settle(2.0)
        // the game tab as it was left (its results on top)
        assertEquals(R.id.menuItemGame, driver.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertTrue(driver.screen(), driver.shows<GameResultsFragment>())
    }
}
