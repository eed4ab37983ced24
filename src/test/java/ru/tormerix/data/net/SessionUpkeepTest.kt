package ru.tormerix.data.net

import android.app.Application
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.tormerix.data.analytics.CompositeAnalyticsDispatcher
import ru.tormerix.data.db.Database
import ru.tormerix.data.db.profile.ProfileDatabaseDataSourceImpl
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.auth.AuthDataSourceImpl
import ru.tormerix.data.net.common.StatusCodesHandlerImpl
import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.profile.ProfileNetworkDataSourceImpl
import ru.tormerix.domain.appevents.AppEventManagerImpl
import ru.tormerix.domain.appevents.events.AppVersionEvent
import ru.tormerix.domain.appevents.events.AuthEvent
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.AuthInteractorImpl
import ru.tormerix.domain.auth.ChangePhoneUseCaseImpl
import ru.tormerix.domain.auth.ConfirmCodeUseCaseImpl
import ru.tormerix.domain.auth.RequestOtpUseCaseImpl
import ru.tormerix.domain.auth.ResendOtpUseCaseImpl
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.AppVersionIsTooOld
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.domain.common.WrongCodeFailure
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.profile.ClearProfilesUseCaseImpl
import ru.tormerix.domain.profile.UpdatePhoneUseCaseImpl
import ru.tormerix.domain.profile.model.CacheProfileUseCaseImpl
import ru.tormerix.domain.session.ClearSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentTokenUseCaseImpl
import ru.tormerix.domain.session.UpdateTempTokenUseCaseImpl
import ru.tormerix.domain.session.UpdateTokensUseCaseImpl
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCaseImpl
import ru.tormerix.domain.timer.CoroutineTimer
import stubserver.StubConfig
import stubserver.StubServer

/**
 * The session upkeep against the stand-in server, with the data layer joined as the Koin
 * modules join it: Network's client (signature and auth interceptors, token authenticator), the
 * refresh interactor on the refresh URL, the status codes handler, Room and the use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionUpkeepTest {

    private var server: StubServer? = null

    private val db = Database.build(RuntimeEnvironment.getApplication())
    private val sessions = SessionDataSourceImpl(db.sessionDao())
    private val profiles = ProfileDatabaseDataSourceImpl(db.profileDao())
    private val sessionDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val events = AppEventManagerImpl()
    // Firebase is not part of these jobs: the push token is neither fetched nor deleted.
    private val pushTokens = object : PushTokenManager {
        override fun onNewToken(token: String) = Unit
        override fun refreshToken() = Unit
        override fun deleteToken() = Unit
    }
    private val clearSession = ClearSessionUseCaseImpl(sessionDispatcher, sessions, pushTokens)

    private lateinit var refresh: RefreshTokenInteractorImpl
    private lateinit var auth: AuthDataSourceImpl
    private lateinit var profileNetwork: ProfileNetworkDataSourceImpl

    private fun start(config: StubConfig) {
        val stub = StubServer(config).start().also { server = it }
        System.setProperty("tormerix.server", stub.baseUrl)
        val signature = Network.getRequestSignatureInterceptor("1.6.22")
        refresh = RefreshTokenInteractorImpl(
            UpdateTokensUseCaseImpl(sessionDispatcher, sessions), clearSession,
            ClearProfilesUseCaseImpl(profiles), events,
            Network.serverUrl("https://mobile-api.example/api/mobile/"), Network.appJson, signature,
        )
        val handler = StatusCodesHandlerImpl(
            json = Network.appJson, clearSessionUseCase = clearSession, appScope = appScope, appEventManager = events,
        )
        val client = Network.getHttpClient(
            httpCache = Network.okHttpCache,
            requestSignatureInterceptor = signature,
            authInterceptor = Network.getAuthInterceptor(handler, GetCurrentTokenUseCaseImpl(sessions)),
            authAuthenticator = Network.getTokenAuthenticator(appScope, GetCurrentSessionUseCaseImpl(sessions), refresh),
            isDebug = false,
        )
        val retrofit = Network.getRetrofit(client, Network.serverUrl("https://shop-api.example/api/mobile/"), Network.appJson)
        auth = AuthDataSourceImpl(retrofit.create(AuthApi::class.java))
        profileNetwork = ProfileNetworkDataSourceImpl(retrofit.create(ProfileApi::class.java), profiles)
    }

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("tormerix.server")
        db.close()
    }

    private suspend fun signIn(phone: String): AuthInteractor {
        val interactor = AuthInteractorImpl(
            SaveSessionUseCaseImpl(sessionDispatcher, sessions), UpdateTempTokenUseCaseImpl(sessionDispatcher, sessions),
            RequestOtpUseCaseImpl(auth), ResendOtpUseCaseImpl(auth), ConfirmCodeUseCaseImpl(auth), pushTokens,
            ChangePhoneUseCaseImpl(auth), UpdatePhoneUseCaseImpl(profiles), CoroutineTimer(appScope),
            CacheProfileUseCaseImpl(profileNetwork), events, CompositeAnalyticsDispatcher(emptyList()),
        )
        interactor.requestCode(phone, Country.RU)
        assertEquals(AuthInteractor.AuthState.CODE_SENT, interactor.currentState.value)
        val code = server!!.lastCode(phone)!!
        interactor.confirmCode(if (code == "0000") "1111" else "0000")
        assertTrue(interactor.error.value is WrongCodeFailure)
        assertEquals(AuthInteractor.AuthState.CODE_SENT, interactor.currentState.value)
        interactor.confirmCode(code)
        assertEquals(AuthInteractor.AuthState.CODE_CONFIRMED, interactor.currentState.value)
        return interactor
    }

    @Test
    fun `a wrong code is refused, the right one saves the session and caches the profile`() = runBlocking {
        start(StubConfig())
        signIn("+79990001122")

        val session = sessions.getSessionEager()
        assertTrue(session.isLogged)
        assertNull(session.tempToken)
        assertEquals("+79990001122", session.userPhone)
        assertEquals("79990001122", profiles.getProfileEager()?.phone?.filter(Char::isDigit))
    }

    @Test
    fun `an expired access token is refreshed and the call goes through`() = runBlocking {
        start(StubConfig(tokenSeconds = 1))
        signIn("+79990002233")
        val before = sessions.getSessionEager()

        Thread.sleep(2_100)
        withContext(Dispatchers.IO) { profileNetwork.getProfile() }

        val after = sessions.getSessionEager()
        assertTrue(after.isLogged)
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
    }

    @Test
    fun `a 401 for a call sent before another call's refresh is retried with the new token, spending no second refresh`() = runBlocking {
        start(StubConfig())
        signIn("+79990006677")
        val stale = sessions.getSessionEager()
        // the stand-in's tokens carry their second of issue: a second later the new one differs
        Thread.sleep(1_100)
        refresh.refreshUpdateToken(stale.refreshToken)
        val refreshed = sessions.getSessionEager()
        val sent = Request.Builder().url(server!!.baseUrl).header("Authorization", "Bearer ${stale.accessToken}").build()
        val refused = Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        val retry = withContext(Dispatchers.IO) {
            Network.getTokenAuthenticator(appScope, GetCurrentSessionUseCaseImpl(sessions), refresh).authenticate(null, refused)
        }

        assertEquals("Bearer ${refreshed.accessToken}", retry?.header("Authorization"))
        assertEquals(refreshed.refreshToken, sessions.getSessionEager().refreshToken)
    }

    /** The next call is refused, the refresh fails, and the app drops the session and asks for sign-in. */
    private suspend fun assertSignedOutOnNextCall() = coroutineScope {
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.observeEvents().first() } }

        val failure = runCatching { withContext(Dispatchers.IO) { profileNetwork.getProfile() } }.exceptionOrNull()

        assertTrue(failure is UnauthorizedFailure)
        assertEquals(AuthEvent.RefreshTokenFailure, event.await())
        assertFalse(sessions.getSessionEager().isLogged)
        assertNull(profiles.getProfileEager())
    }

    @Test
    fun `a session ended on the server (404 SessionNotFound on refresh) signs the user out`() = runBlocking {
        start(StubConfig())
        signIn("+79990003344")
        withContext(Dispatchers.IO) { auth.logout() }

        assertSignedOutOnNextCall()
    }

    @Test
    fun `a refresh token already used (401 RefreshTokenExpired) signs the user out`() = runBlocking {
        start(StubConfig(tokenSeconds = 1))
        signIn("+79990005566")
        val stale = sessions.getSessionEager()
        refresh.refreshUpdateToken(stale.refreshToken)
        withContext(sessionDispatcher) { sessions.saveSession(stale) }
        Thread.sleep(2_100)

        assertSignedOutOnNextCall()
    }

    @Test
    fun `a too old app version posts the hard update event`() = runBlocking {
        start(StubConfig(minAppVersion = "9.0.0"))
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.observeEvents().first() } }

        val failure = runCatching {
            withContext(Dispatchers.IO) { auth.requestCode("+79990004455", Country.RU) }
        }.exceptionOrNull()

        assertTrue(failure is AppVersionIsTooOld)
        assertEquals(AppVersionEvent.AppVersionRequiresHardUpdate, event.await())
    }
}
