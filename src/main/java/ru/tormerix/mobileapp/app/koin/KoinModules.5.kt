/*
 * Declares Koin dependency modules: apiModule turns a Retrofit instance into singletons for each
 * network API interface, and appModule exposes the application coroutine scope and builds timers
 * on it. Retrofit must already be registered in the Koin graph, since no definition here provides
 * it.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.catalog.CatalogApi
import ru.tormerix.data.net.games.GamesApi
import ru.tormerix.data.net.products.ProductsApi
import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.promos.PromosApi
import ru.tormerix.data.net.receipt.ReceiptApi
import ru.tormerix.data.net.review.ReviewApi
import ru.tormerix.data.net.stories.StoriesApi
import ru.tormerix.data.net.support.SupportApi
import ru.tormerix.domain.timer.CoroutineTimer
import ru.tormerix.domain.timer.Timer
import ru.tormerix.mobileapp.app.AppScopeObserver
import kotlinx.coroutines.CoroutineScope

/**
 * This opt-in marker means code that refers to KoinModules must also opt in to the experimental
 * serialization API.
 */
@ExperimentalSerializationApi
object KoinModules {
    // Each API service is created once from the shared Retrofit instance
    val apiModule = module {
        // The Retrofit lookup runs on first injection of an API, not when the module loads, so a
        // missing Retrofit definition fails at that point.
        single<AuthApi> { get<Retrofit>().create(AuthApi::class.java) }
        single<ProductsApi> { get<Retrofit>().create(ProductsApi::class.java) }
        single<GamesApi> { get<Retrofit>().create(GamesApi::class.java) }
        single<ReceiptApi> { get<Retrofit>().create(ReceiptApi::class.java) }
        single<ReviewApi> { get<Retrofit>().create(ReviewApi::class.java) }
        single<SupportApi> { get<Retrofit>().create(SupportApi::class.java) }
        single<ProfileApi> { get<Retrofit>().create(ProfileApi::class.java) }
        single<CatalogApi> { get<Retrofit>().create(CatalogApi::class.java) }
        single<StoriesApi> { get<Retrofit>().create(StoriesApi::class.java) }
        single<PromosApi> { get<Retrofit>().create(PromosApi::class.java) }
    }

    // Application-wide coroutine scope and a new timer on each request
    val appModule = module {
        // Every injection gets the same appScope object, so work launched by consumers shares that
        // scope's lifetime.
        single<CoroutineScope> { AppScopeObserver.appScope }
        // get() resolves the CoroutineScope singleton above, so each new CoroutineTimer runs on
        // that one shared scope.
        factory<Timer> { CoroutineTimer(get()) }
    }

}
