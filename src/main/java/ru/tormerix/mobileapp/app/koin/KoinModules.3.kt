/*
 * Koin definitions that bind domain interfaces to their app and data implementations, split into
 * two private modules. The interactor module builds interactors from use cases and other injected
 * objects, and the managers module provides Android system services and shared app-wide objects. A
 * factory definition builds a new instance on every lookup, while a single builds one instance and
 * reuses it for the container's lifetime. Each get() is resolved only when its definition is first
 * requested, so the order of definitions does not matter as long as both modules are loaded before
 * anything is injected.
 */
package ru.tormerix.mobileapp.app.koin

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import io.intercom.android.sdk.push.IntercomPushClient
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.tormerix.data.net.RefreshTokenInteractor
import ru.tormerix.data.net.RefreshTokenInteractorImpl
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.AppEventManagerImpl
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.AuthInteractorImpl
import ru.tormerix.domain.auth.ChangePhoneUseCase
import ru.tormerix.domain.auth.ConfirmCodeUseCase
import ru.tormerix.domain.auth.RequestOtpUseCase
import ru.tormerix.domain.auth.ResendOtpUseCase
import ru.tormerix.domain.games.CurrentGameInteractor
import ru.tormerix.domain.messaging.NotificationManagerWrapper
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.UpdateTokensUseCase
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.domain.timer.Timer
import ru.tormerix.mobileapp.messaging.NotificationManagerWrapperImpl
import ru.tormerix.mobileapp.messaging.PushTokenManagerImpl
import ru.tormerix.mobileapp.presentation.datastore.CurrentGameInteractorImpl
import ru.tormerix.mobileapp.presentation.datastore.ProductResultInteractorImpl
import ru.tormerix.mobileapp.presentation.intercom.SupportInteractorImpl

/**
 * The opt-in marker on the object passes the experimental-serialization requirement on to any code
 * that uses it.
 */
@ExperimentalSerializationApi
object KoinModules {

    private val interactorModule = module {
        // A new AuthInteractorImpl is built on every injection. The typed locals let each get()
        // infer its target type. The constructor takes updateTempTokenUseCase second, not in the
        // order it is fetched, so keep the arguments positional and matched to the signature.
        factory<AuthInteractor> {
            val saveSessionUseCase: SaveSessionUseCase = get()
            val requestOtpUseCase: RequestOtpUseCase = get()
            val resendOtpUseCase: ResendOtpUseCase = get()
            val confirmCodeUseCase: ConfirmCodeUseCase = get()
            val pushTokenManager: PushTokenManager = get()
            val updateTempTokenUseCase: UpdateTempTokenUseCase = get()
            val changePhoneUseCase: ChangePhoneUseCase = get()
            val updatePhoneUseCase: UpdatePhoneUseCase = get()
            val timer: Timer = get()
            val cacheProfileUseCase: CacheProfileUseCase = get()
            val appEventManager: AppEventManager = get()
            val analyticsDispatcher: AnalyticsDispatcher = get()
            AuthInteractorImpl(saveSessionUseCase, updateTempTokenUseCase, requestOtpUseCase, resendOtpUseCase, confirmCodeUseCase, pushTokenManager, changePhoneUseCase, updatePhoneUseCase, timer, cacheProfileUseCase, appEventManager, analyticsDispatcher)
        }
        // Each bare get() takes its type from the matching constructor parameter, so reordering
        // those parameters changes what is looked up.
        factory<SupportInteractor> { SupportInteractorImpl(get(), get(), get(), get(), get()) }
        factory<ProductResultInteractor> { ProductResultInteractorImpl(get()) }
        factory<CurrentGameInteractor> { CurrentGameInteractorImpl(get()) }
        // A single instance, so every caller shares one refresh interactor. The interceptor is
        // fetched by qualifier, and that string must exactly match its definition or resolution
        // fails at runtime.
        single<RefreshTokenInteractor> {
            val updateTokensUseCase: UpdateTokensUseCase = get()
            val clearProfilesUseCase: ClearProfilesUseCase = get()
            val clearSessionUseCase: ClearSessionUseCase = get()
            val appEventManager: AppEventManager = get()
            val json: Json = get()
            val requestSignatureInterceptor: Interceptor = get(named("REQUEST_SIGNATURE_INTERCEPTOR"))
            RefreshTokenInteractorImpl(updateTokensUseCase, clearSessionUseCase, clearProfilesUseCase, appEventManager, "https://mobile-api.example/api/mobile/", json, requestSignatureInterceptor)
        }
    }

    private val managersModule = module {
        // The dispatcher is backed by one thread, so coroutines on it run one at a time. Consumers
        // must request it with the same "session_dispatcher" qualifier.
        single(named("session_dispatcher")) { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }
        // The cast holds because the notification service returns a NotificationManager.
        factory<NotificationManagerWrapper> { NotificationManagerWrapperImpl(androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) }
        factory { WorkManager.getInstance(androidContext()) }
        single { IntercomPushClient() }
        // androidApplication() requires Koin to have been started with an Application context.
        single<PushTokenManager> { PushTokenManagerImpl(get(), get(), get(), get(), androidApplication()) }
        // As a single, AuthInteractor and RefreshTokenInteractor both receive this same event
        // manager instance.
        single<AppEventManager> { AppEventManagerImpl() }
    }
}
