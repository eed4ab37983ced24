/*
 * Builds the app's data layer for Robolectric tests: a started StubServer, a Room database holding
 * sessions and profiles, and one Retrofit instance whose OkHttp client carries the signature
 * interceptor, the auth interceptor and the token authenticator. The catalog, auth and profile
 * data sources all share this client, so every request carries the session saved in the database.
 * The environment starts as a guest, and signIn saves a user session through the server's SMS-code
 * flow. Each test must call close, which stops the server, clears the system property and closes
 * the database.
 */
package ru.tormerix.mobileapp.presentation.main.catalog

import android.os.Looper
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.tormerix.data.db.Database
import ru.tormerix.data.db.profile.ProfileDatabaseDataSourceImpl
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.data.net.Network
import ru.tormerix.data.net.RefreshTokenInteractorImpl
import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.auth.AuthDataSourceImpl
import ru.tormerix.data.net.catalog.CatalogApi
import ru.tormerix.data.net.catalog.CatalogDataSourceImpl
import ru.tormerix.data.net.common.StatusCodesHandlerImpl
import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.profile.ProfileNetworkDataSourceImpl
import ru.tormerix.domain.appevents.AppEventManagerImpl
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.profile.ClearProfilesUseCaseImpl
import ru.tormerix.domain.session.ClearSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentTokenUseCaseImpl
import ru.tormerix.domain.session.UpdateTokensUseCaseImpl
import ru.tormerix.domain.session.model.LoginType
import ru.tormerix.domain.session.model.Session
import stubserver.StubConfig
import stubserver.StubServer

/**
 * The shop's data layer against the stand-in server, joined as the Koin modules join it (Network's
 * client with its interceptors and authenticator, Room sessions); guests until [signIn].
 */
class ShopTestEnv(config: StubConfig = StubConfig()) {
    /**
     * The server starts while the object is built, and its base URL goes into a system property in
     * init.
     */
    val server: StubServer = StubServer(config).start()
    /**
     * Both data sources below share this database, so the session saved by signIn is the one the
     * interceptors read.
     */
    private val db = Database.build(RuntimeEnvironment.getApplication())
    private val sessions = SessionDataSourceImpl(db.sessionDao())
    private val profiles = ProfileDatabaseDataSourceImpl(db.profileDao())
    /**
     * A single-thread dispatcher used by the session use cases and by signIn's runBlocking, so all
     * session writes run in order on one thread.
     */
    private val io = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Push manager whose methods do nothing, so clearing a session affects no push service.
     */
    private val noPush = object : PushTokenManager {
        override fun onNewToken(token: String) = Unit
        override fun refreshToken() = Unit
        override fun deleteToken() = Unit
    }

    val catalog: CatalogDataSource
    val auth: AuthDataSourceImpl
    val profile: ProfileNetworkDataSourceImpl

    init {
        // The property is set before any Network object below is built and is removed again in
        // close.
        System.setProperty("tormerix.server", server.baseUrl)
        val events = AppEventManagerImpl()
        // The token refresher and the status-code handler share one clear-session use case, so
        // either path logs out the same session store.
        val clearSession = ClearSessionUseCaseImpl(io, sessions, noPush)
        val signature = Network.getRequestSignatureInterceptor("1.6.22")
        // Refreshes tokens into the session table; on failure it can clear the session and
        // profiles and raise an app event.
        val refresh = RefreshTokenInteractorImpl(
            UpdateTokensUseCaseImpl(io, sessions), clearSession, ClearProfilesUseCaseImpl(profiles), events,
            Network.serverUrl("https://mobile-api.example/api/mobile/"), Network.appJson, signature,
        )
        val handler = StatusCodesHandlerImpl(
            json = Network.appJson, clearSessionUseCase = clearSession, appScope = scope, appEventManager = events,
        )
        // The auth interceptor attaches the current session token, and the authenticator refreshes
        // it through refresh on an authentication challenge.
        val client = Network.getHttpClient(
            Network.okHttpCache, signature, Network.getAuthInterceptor(handler, GetCurrentTokenUseCaseImpl(sessions)),
            Network.getTokenAuthenticator(scope, GetCurrentSessionUseCaseImpl(sessions), refresh), false,
        )
        // One Retrofit instance serves the catalog, auth and profile APIs, so all three share the
        // client and the session.
        val retrofit = Network.getRetrofit(client, Network.serverUrl("https://shop-api.example/api/mobile/"), Network.appJson)
        catalog = CatalogDataSourceImpl(retrofit.create(CatalogApi::class.java))
        auth = AuthDataSourceImpl(retrofit.create(AuthApi::class.java))
        profile = ProfileNetworkDataSourceImpl(retrofit.create(ProfileApi::class.java), profiles)
    }

    /** Signs the phone in by its SMS code and keeps the session, as the sign-in screen does. */
    fun signIn(phone: String = "+79990005566") = runBlocking(io) {
        val otp = auth.requestCode(phone, Country.RU)
        sessions.saveSession(Session.empty().copy(tempToken = otp.accessToken))
        val tokens = auth.confirmCode(server.lastCode(phone)!!)
        // The user session with both tokens replaces the temporary one, so later requests go out
        // as the signed-in user.
        sessions.saveSession(Session.user(null, tokens.accessToken!!, tokens.refreshToken!!, LoginType.PHONE, phone))
    }

    fun close() {
        // The server stops first, then the property is removed and the database closed, so nothing
        // points at a stopped server afterwards.
        server.stop()
        System.clearProperty("tormerix.server")
        db.close()
    }

    companion object {
        /** Runs the main looper until [done] holds (view models post their results there). */
        fun awaitMain(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < until) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
