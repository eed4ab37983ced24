/*
 * Application class that sets up dependency injection, logging, process lifecycle observation,
 * support chat and analytics at startup, and exposes itself through a static instance. It resolves
 * the session source from Koin so that code outside injection can fetch an access token
 * synchronously. It also supplies the Camera2 backend to CameraX and keeps a process-wide flag
 * that limits the notification permission request to once until it is reset.
 */
package ru.tormerix.mobileapp.app

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.lifecycle.ProcessLifecycleOwner
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.intercom.android.sdk.Intercom
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.mobileapp.app.koin.KoinModules
import ru.tormerix.mobileapp.app.log.ReleaseTree
import ru.tormerix.mobileapp.presentation.common.NotificationPermissionRequestStateHolder
import timber.log.Timber

@ExperimentalSerializationApi
class App : Application(), CameraXConfig.Provider, NotificationPermissionRequestStateHolder {

    /**
     * Assigned at construction, so the instance is available before onCreate runs.
     */
    init {
        _instance = this
    }

    private lateinit var sessionDataSource: SessionDataSource

    private val notificationPermissionRequestSent = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()
        // Koin must start first because it assigns sessionDataSource, which getSessionToken needs.
        initKoin()
        installTimber()
        initObservers()
        initIntercom()
        initAppMetrica()
    }

    /**
     * Blocks the calling thread until the session is loaded; calling it before onCreate throws
     * because sessionDataSource is still unset.
     */
    fun getSessionToken(): String = runBlocking {
        sessionDataSource.getSessionEager().accessToken
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    private fun initAppMetrica() {
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, config)
    }

    private fun initKoin() {
        // startKoin returns the Koin application, and the session source is resolved once from its
        // root scope.
        sessionDataSource = startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(KoinModules.all)
        }.koin.get<SessionDataSource>()
    }

    private fun installTimber() {
        Timber.plant(ReleaseTree(isLoggerEnabled()))
    }

    private fun initObservers() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppScopeObserver)
    }

    private fun initIntercom() {
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
    }

    companion object {
        private lateinit var _instance: App

        val instance: App
            get() = run {
                _instance
            }

        fun isLoggerEnabled() = false
    }

    /**
     * The atomic flag lets these checks run from any thread; a request is allowed until one is
     * reported, and a reset permits another.
     */
    override fun canRequestNotificationPermission(): Boolean {
        return !notificationPermissionRequestSent.get()
    }

    override fun notifyAboutRequestNotificationPermission() {
        notificationPermissionRequestSent.set(true)
    }

    override fun resetNotificationPermissionRequestState() {
        notificationPermissionRequestSent.set(false)
    }
}
