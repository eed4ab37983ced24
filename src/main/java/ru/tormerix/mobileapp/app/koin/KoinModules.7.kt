/*
 * Builds the app's Koin dependency graph. `all` holds the top-level modules, and `baseAppModule`
 * loads the rest, including the analytics and in-app review singletons defined here. Analytics
 * calls go through one AnalyticsDispatcher that wraps a Firebase-backed dispatcher and an
 * AppMetrica one.
 */
package ru.tormerix.mobileapp.app.koin

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import ru.tormerix.data.analytics.AnalyticsDispatcherImpl
import ru.tormerix.data.analytics.CompositeAnalyticsDispatcher
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.session.GetCurrentTokenUseCase
import ru.tormerix.mobileapp.app.analytics.AppMetricaAnalyticsDispatcher
import ru.tormerix.mobileapp.presentation.review.ReviewLauncher
import ru.tormerix.mobileapp.presentation.review.ReviewLauncherImpl

@ExperimentalSerializationApi
object KoinModules {

    private val analyticsModule = module {
        single<FirebaseAnalytics> {
            FirebaseAnalytics.getInstance(androidApplication())
        }

        // Both dispatchers live inside one composite, and the Firebase one reuses the
        // FirebaseAnalytics singleton declared above.
        single<AnalyticsDispatcher> {
            CompositeAnalyticsDispatcher(
                listOf(
                    AnalyticsDispatcherImpl(get<FirebaseAnalytics>()),
                    AppMetricaAnalyticsDispatcher()
                )
            )
        }

        single<ReviewManager> {
            ReviewManagerFactory.create(androidContext())
        }

        // get() resolves the ReviewManager singleton above, so every launcher shares one manager.
        single<ReviewLauncher> {
            ReviewLauncherImpl(reviewManager = get())
        }
    }

    // Loads the remaining app modules when this module itself is loaded.
    private val baseAppModule = module {
        // Object properties initialise in declaration order, so analyticsModule is declared above
        // this one and is already set when this list is built.
        loadKoinModules(
            listOf(
                databaseModule,
                datasourceModule,
                useCaseModule,
                interactorModule,
                managersModule,
                appModule,
                analyticsModule
            )
        )
    }

    /**
     * Only these four modules are listed here; the others are reached through baseAppModule.
     */
    val all = listOf(
        networkModule,
        apiModule,
        baseAppModule,
        presentationModule
    )

    // Blocks the calling thread until the current token is obtained.
    fun GetCurrentTokenUseCase.getTokenBlocking(): String? {
        // runBlocking holds the calling thread until invoke() returns, so a call on the main
        // thread stalls the UI for that time.
        return runBlocking {
            invoke()
        }
    }
}
