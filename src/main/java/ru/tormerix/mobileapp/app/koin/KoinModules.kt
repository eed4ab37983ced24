/*
 * Lets non-suspending code read the current token by blocking the calling thread until the use
 * case returns.
 */
/*
 * Registers Koin bindings for local storage and data sources. The database module keeps one
 * AppDatabase and takes both DAOs from that same instance. The data source module keeps one
 * preferences DataStore and binds each domain data source interface to a factory, so every
 * injection builds a new implementation. Each get() inside a definition is resolved by the
 * constructor parameter type, so every type those constructors need must be bound in a loaded
 * module.
 */
/*
 * Koin definitions that bind domain interfaces to their app and data implementations, split into
 * two private modules. The interactor module builds interactors from use cases and other injected
 * objects, and the managers module provides Android system services and shared app-wide objects. A
 * factory definition builds a new instance on every lookup, while a single builds one instance and
 * reuses it for the container's lifetime. Each get() is resolved only when its definition is first
 * requested, so the order of definitions does not matter as long as both modules are loaded before
 * anything is injected.
 */
/*
 * Registers the networking stack as Koin singletons that the whole app shares. The HTTP client is
 * built from the cache, the signature and auth interceptors and the authenticator, and Retrofit
 * sits on that client together with the shared JSON. Interceptors and status code handlers share
 * their types, so string qualifiers pick which binding each consumer gets. Each qualifier string
 * must match exactly where it is declared and where it is looked up.
 */
/*
 * Declares Koin dependency modules: apiModule turns a Retrofit instance into singletons for each
 * network API interface, and appModule exposes the application coroutine scope and builds timers
 * on it. Retrofit must already be registered in the Koin graph, since no definition here provides
 * it.
 */
/*
 * Declares the Koin bindings that map each domain use-case interface to its implementation class.
 * Every entry is a factory, so each injection point gets a new instance, and each constructor
 * argument is resolved through get() from definitions loaded in the same Koin application.
 * Session-mutating use cases all receive one dispatcher looked up by type and the
 * "session_dispatcher" name, while the rest only receive repositories or other use cases inferred
 * from their constructor parameter types. A binding fails only when it is resolved at runtime, not
 * when the module is declared.
 */
/*
 * Builds the app's Koin dependency graph. `all` holds the top-level modules, and `baseAppModule`
 * loads the rest, including the analytics and in-app review singletons defined here. Analytics
 * calls go through one AnalyticsDispatcher that wraps a Firebase-backed dispatcher and an
 * AppMetrica one.
 */
package ru.tormerix.mobileapp.app.koin

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.push.IntercomPushClient
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.tormerix.data.analytics.AnalyticsDispatcherImpl
import ru.tormerix.data.analytics.CompositeAnalyticsDispatcher
import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.Database
import ru.tormerix.data.db.profile.ProfileDao
import ru.tormerix.data.db.profile.ProfileDatabaseDataSourceImpl
import ru.tormerix.data.db.session.SessionDao
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.data.net.Network
import ru.tormerix.data.net.RefreshTokenInteractor
import ru.tormerix.data.net.RefreshTokenInteractorImpl
import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.auth.AuthDataSourceImpl
import ru.tormerix.data.net.catalog.CatalogApi
import ru.tormerix.data.net.catalog.CatalogDataSourceImpl
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.data.net.common.StatusCodesHandlerImpl
import ru.tormerix.data.net.games.GamesApi
import ru.tormerix.data.net.games.GamesDataSourceImpl
import ru.tormerix.data.net.products.ProductsApi
import ru.tormerix.data.net.products.ProductsDataSourceImpl
import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.profile.ProfileNetworkDataSourceImpl
import ru.tormerix.data.net.promos.PromosApi
import ru.tormerix.data.net.promos.PromosDataSourceImpl
import ru.tormerix.data.net.receipt.ReceiptApi
import ru.tormerix.data.net.receipt.ReceiptDataSourceImpl
import ru.tormerix.data.net.review.ReviewApi
import ru.tormerix.data.net.review.ReviewDataSourceImpl
import ru.tormerix.data.net.stories.StoriesApi
import ru.tormerix.data.net.stories.StoriesDataSourceImpl
import ru.tormerix.data.net.support.SupportApi
import ru.tormerix.data.net.support.SupportDataSourceImpl
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.AppEventManagerImpl
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.AuthInteractorImpl
import ru.tormerix.domain.auth.ChangePhoneUseCase
import ru.tormerix.domain.auth.ChangePhoneUseCaseImpl
import ru.tormerix.domain.auth.CheckAuthUseCase
import ru.tormerix.domain.auth.CheckAuthUseCaseImpl
import ru.tormerix.domain.auth.ConfirmCodeUseCase
import ru.tormerix.domain.auth.ConfirmCodeUseCaseImpl
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.auth.LogoutUseCaseImpl
import ru.tormerix.domain.auth.RequestOtpUseCase
import ru.tormerix.domain.auth.RequestOtpUseCaseImpl
import ru.tormerix.domain.auth.ResendOtpUseCase
import ru.tormerix.domain.auth.ResendOtpUseCaseImpl
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCaseImpl
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCaseImpl
import ru.tormerix.domain.catalog.GetFeaturedCategoriesUseCase
import ru.tormerix.domain.catalog.GetFeaturedCategoriesUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCaseImpl
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCaseImpl
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCaseImpl
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.responses.GetResponsesUseCaseImpl
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCaseImpl
import ru.tormerix.domain.games.BuyChestsUseCase
import ru.tormerix.domain.games.BuyChestsUseCaseImpl
import ru.tormerix.domain.games.CurrentGameInteractor
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.GetChestDetailsUseCaseImpl
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.GetCurrentGameDataUseCaseImpl
import ru.tormerix.domain.games.GetCurrentGameUseCase
import ru.tormerix.domain.games.GetCurrentGameUseCaseImpl
import ru.tormerix.domain.games.GetGameResultsUseCase
import ru.tormerix.domain.games.GetGameResultsUseCaseImpl
import ru.tormerix.domain.games.GetGamesHistoryUseCase
import ru.tormerix.domain.games.GetGamesHistoryUseCaseImpl
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCaseImpl
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.GetWalletDataUseCase
import ru.tormerix.domain.games.GetWalletDataUseCaseImpl
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.games.OpenChestUseCaseImpl
import ru.tormerix.domain.games.usecaseimpl.GetPrizeDetailsUseCaseImpl
import ru.tormerix.domain.games.usecaseimpl.GetUserPrizesUseCaseImpl
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCaseImpl
import ru.tormerix.domain.messaging.NotificationManagerWrapper
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.GetMyProductsUseCaseImpl
import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.domain.products.GetProductDetailsUseCaseImpl
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.profile.CheckFilledProfileUseCase
import ru.tormerix.domain.profile.CheckFilledProfileUseCaseImpl
import ru.tormerix.domain.profile.CheckProfileExistUseCase
import ru.tormerix.domain.profile.CheckProfileExistUseCaseImpl
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.ClearProfilesUseCaseImpl
import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCaseImpl
import ru.tormerix.domain.profile.GetSiteTokenUseCase
import ru.tormerix.domain.profile.GetSiteTokenUseCaseImpl
import ru.tormerix.domain.profile.GetUserEmailUseCase
import ru.tormerix.domain.profile.GetUserEmailUseCaseImpl
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.domain.profile.GetUserIdUseCaseImpl
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.ObserveProfileUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.profile.SendPushTokenUseCase
import ru.tormerix.domain.profile.SendPushTokenUseCaseImpl
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.UpdatePhoneUseCaseImpl
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCaseImpl
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCaseImpl
import ru.tormerix.domain.promos.PromosDataSource
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.domain.review.CheckReviewUseCaseImpl
import ru.tormerix.domain.review.ReviewDataSource
import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.domain.scan.GetReceiptDetailsUseCaseImpl
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.scan.ProcessCodeUseCaseImpl
import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.domain.scan.SaveReceiptUseCaseImpl
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.ClearSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentSessionUseCase
import ru.tormerix.domain.session.GetCurrentSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentTokenUseCase
import ru.tormerix.domain.session.GetCurrentTokenUseCaseImpl
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCaseImpl
import ru.tormerix.domain.session.UpdateTokensUseCase
import ru.tormerix.domain.session.UpdateTokensUseCaseImpl
import ru.tormerix.domain.session.usecaseimpl.ObserveSessionUseCaseImpl
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCaseImpl
import ru.tormerix.domain.stories.StoriesDataSource
import ru.tormerix.domain.support.SupportDataSource
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.domain.timer.CoroutineTimer
import ru.tormerix.domain.timer.Timer
import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.domain.validation.ValidationUseCaseImpl
import ru.tormerix.mobileapp.app.AppScopeObserver
import ru.tormerix.mobileapp.app.analytics.AppMetricaAnalyticsDispatcher
import ru.tormerix.mobileapp.messaging.NotificationManagerWrapperImpl
import ru.tormerix.mobileapp.messaging.PushTokenManagerImpl
import ru.tormerix.mobileapp.presentation.datastore.CurrentGameInteractorImpl
import ru.tormerix.mobileapp.presentation.datastore.ProductResultInteractorImpl
import ru.tormerix.mobileapp.presentation.intercom.SupportInteractorImpl
import ru.tormerix.mobileapp.presentation.review.ReviewLauncher
import ru.tormerix.mobileapp.presentation.review.ReviewLauncherImpl

private fun GetCurrentTokenUseCase.getTokenBlocking(): String? = runBlocking { execute(Unit) }

// Koin modules for the database and the data sources.
/**
 * The opt-in marker on the object passes the experimental-serialization requirement on to any code
 * that uses it.
 */
// The network module: Koin definitions for the cache, interceptors, authenticator, JSON,
// HTTP client, Retrofit, status code handlers and access token provider.
/**
 * This opt-in marker means code that refers to KoinModules must also opt in to the experimental
 * serialization API.
 */
/**
 * The opt-in annotation spreads to callers, so any code that references KoinModules must itself
 * opt in to the experimental serialization API or be annotated the same way.
 */
@ExperimentalSerializationApi
object KoinModules {
    /**
     * File name used by the DataStore below, created under the app's datastore directory through
     * androidContext().
     */
    const val DS_NAME = "settings.preferences_pb"
    private const val SESSION_COROUTINE_DISPATCHER = "session_dispatcher"

    /**
     * single makes every SessionDao and ProfileDao come from one shared database instance instead
     * of opening another per request.
     */
    private val databaseModule = module {
        single<AppDatabase> { Database.build(androidContext()) }
        single<SessionDao> { get<AppDatabase>().sessionDao() }
        single<ProfileDao> { get<AppDatabase>().profileDao() }
    }

    private val datasourceModule = module {
        // Kept as single because DataStore allows only one active instance per file in a process,
        // and a second one on the same file fails when used.
        single<DataStore<Preferences>> {
            PreferenceDataStoreFactory.create(
                produceFile = { androidContext().dataStoreFile(DS_NAME) },
            )

        }

        // factory returns a fresh implementation on each injection, so these objects hold no state
        // shared between consumers; only what they receive through get() can be shared.
        factory<SessionDataSource> { SessionDataSourceImpl(get()) }
        factory<AuthDataSource> { AuthDataSourceImpl(get()) }
        factory<ProductsDataSource> { ProductsDataSourceImpl(get()) }
        factory<GamesDataSource> { GamesDataSourceImpl(get()) }
        factory<ReceiptDataSource> { ReceiptDataSourceImpl(get()) }
        factory<ReviewDataSource> { ReviewDataSourceImpl(get()) }
        factory<SupportDataSource> { SupportDataSourceImpl(get()) }
        factory<ProfileDatabaseDataSource> { ProfileDatabaseDataSourceImpl(get()) }
        // The two get() calls are resolved separately, each by the type of its own constructor
        // parameter.
        factory<ProfileNetworkDataSource> { ProfileNetworkDataSourceImpl(get(), get()) }
        factory<CatalogDataSource> { CatalogDataSourceImpl(get()) }
        factory<StoriesDataSource> { StoriesDataSourceImpl(get()) }
        factory<PromosDataSource> { PromosDataSourceImpl(get()) }
    }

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
            RefreshTokenInteractorImpl(updateTokensUseCase, clearSessionUseCase, clearProfilesUseCase, appEventManager, Network.serverUrl("https://mobile-api.example/api/mobile/"), json, requestSignatureInterceptor)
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

    val networkModule = module {

        single<Json> { Network.appJson }

        single<Cache> { Network.okHttpCache }

        single<Authenticator> {
            Network.getTokenAuthenticator(
                appCoroutineScope = get(),
                getCurrentSessionUseCase = get(),
                refreshTokenInteractor = get()
            )
        }

        // Singletons are built lazily on first lookup, so this definition may refer to definitions
        // declared further down the module.
        single<OkHttpClient> {
            Network.getHttpClient(
                httpCache = get(),
                requestSignatureInterceptor = get(named("REQUEST_SIGNATURE_INTERCEPTOR")),
                authInterceptor = get(named("AUTH_INTERCEPTOR")),
                authAuthenticator = get(),
                isDebug = false
            )
        }

        single<Retrofit> {
            Network.getRetrofit(
                okhttpClient = get(),
                baseUrl = Network.serverUrl("https://shop-api.example/api/mobile/"),
                json = get()
            )
        }

        // Uses the Glide-qualified handler, which is built neither to throw nor to log out, while the auth interceptor below gets the unqualified handler.
        single<Interceptor>(named("GLIDE_INTERCEPTOR")) {
            Network.getGlideInterceptor(
                statusCodesHandler = get(named("GLIDE_STATUS_CODE_HANDLER")),
                getCurrentTokenUseCase = get<GetCurrentTokenUseCase>(),
            )
        }

        single<Interceptor>(named("AUTH_INTERCEPTOR")) {
            // An unqualified get() for StatusCodesHandler resolves only the unqualified
            // definition, never the Glide-qualified one.
            Network.getAuthInterceptor(
                statusCodesHandler = get(),
                getCurrentTokenUseCase = get(),
            )
        }

        single<Interceptor>(named("REQUEST_SIGNATURE_INTERCEPTOR")) {
            Network.getRequestSignatureInterceptor("1.6.22")
        }

        single<StatusCodesHandler>(named("GLIDE_STATUS_CODE_HANDLER")) {
            StatusCodesHandlerImpl(
                json = get(),
                throwExceptions = false,
                logoutOnUnauthorized = false,
                appScope = get(),
                clearSessionUseCase = get(),
                appEventManager = get(),
            )
        }

        // This is the default StatusCodesHandler binding, and throwExceptions and
        // logoutOnUnauthorized are left out here, so their declared defaults apply.
        single<StatusCodesHandler> {
            StatusCodesHandlerImpl(
                json = get(),
                clearSessionUseCase = get(),
                appScope = get(),
                appEventManager = get(),
            )
        }

        // The token use case is resolved on every call of the provider.
        single<() -> String?>(named("ACCESS_TOKEN")) {
            {
                // Every consumer shares this one lambda instance, and nothing here caches the
                // token it returns.
                get<GetCurrentTokenUseCase>().getTokenBlocking()
            }
        }
    }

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

    /**
     * The module is held in the companion object, so it is created once per class load rather than
     * once per KoinModules instance.
     */

    /**
     * Koin builds the module from this lambda once, but the factory bodies inside it run on
     * every resolution. A missing dependency therefore surfaces only when that use case is
     * first requested.
     */
    private val useCaseModule = module {
        // Bindings are keyed by the interface in the type argument. Asking Koin for the Impl
        // class directly finds no definition, so consumers must inject the interface type.
        factory<ObserveSessionUseCase> { ObserveSessionUseCaseImpl(get()) }
        factory<GetCurrentTokenUseCase> { GetCurrentTokenUseCaseImpl(get()) }
        factory<GetCurrentSessionUseCase> { GetCurrentSessionUseCaseImpl(get()) }
        // The explicit ExecutorCoroutineDispatcher type argument fixes the lookup key together
        // with the name. Without it, Koin would search by the constructor parameter's declared
        // type, which might not match the qualified definition. The two trailing get() calls
        // are matched by ClearSessionUseCaseImpl's parameter types in declaration order.
        factory<ClearSessionUseCase> { ClearSessionUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get(), get()) }
        // Token updates use the same qualifier string as ClearSession and SaveSession. If the
        // string changes in one place but not in the matching definition, only this binding
        // fails, and it fails at injection time.
        factory<UpdateTokensUseCase> { UpdateTokensUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }
        factory<UpdateTempTokenUseCase> { UpdateTempTokenUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }
        // SaveSessionUseCase is imported from the usecaseimpl package, unlike the other
        // session interfaces. The binding works by type alone, so the package difference has
        // no effect here.
        factory<SaveSessionUseCase> { SaveSessionUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }

        // The authentication use cases each take a single dependency whose type Koin infers
        // from the Impl constructor. Changing that constructor's parameter type changes what
        // gets injected without any edit here.
        factory<RequestOtpUseCase> { RequestOtpUseCaseImpl(get()) }
        factory<CheckAuthUseCase> { CheckAuthUseCaseImpl(get()) }
        factory<ResendOtpUseCase> { ResendOtpUseCaseImpl(get()) }
        factory<ConfirmCodeUseCase> { ConfirmCodeUseCaseImpl(get()) }
        // LogoutUseCaseImpl takes five injected values. If two of its parameters have the same
        // type, both resolve to the same definition (a fresh instance each time when that
        // definition is itself a factory), so adding a parameter only needs one more get() and
        // a matching definition.
        factory<LogoutUseCase> { LogoutUseCaseImpl(get(), get(), get(), get(), get()) }

        // Product use cases follow the same single-dependency pattern as the rest of the
        // module.
        factory<GetMyProductsUseCase> { GetMyProductsUseCaseImpl(get()) }

        factory<GetCurrentGameUseCase> { GetCurrentGameUseCaseImpl(get()) }

        // Eight dependencies are resolved per creation. Any of them that are factory-bound use
        // cases are built anew as well, so each injection of this use case constructs a whole
        // graph of objects.
        factory<AssemblyMainScreenModelUseCase> { AssemblyMainScreenModelUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

        // Receipt and product detail lookups are bound separately, so each can be replaced
        // independently in tests by overriding one definition.
        factory<GetReceiptDetailsUseCase> { GetReceiptDetailsUseCaseImpl(get()) }
        factory<GetProductDetailsUseCase> { GetProductDetailsUseCaseImpl(get()) }

        factory<SaveReceiptUseCase> { SaveReceiptUseCaseImpl(get()) }
        factory<ProcessCodeUseCase> { ProcessCodeUseCaseImpl(get()) }
        factory<CheckReviewUseCase> { CheckReviewUseCaseImpl(get()) }

        // GetUserPrizesUseCaseImpl and GetPrizeDetailsUseCaseImpl come from the games
        // usecaseimpl package. Their interfaces come from the games package, and the binding
        // connects them by type only.
        factory<GetUserPrizesUseCase> { GetUserPrizesUseCaseImpl(get()) }
        factory<GetPrizeDetailsUseCase> { GetPrizeDetailsUseCaseImpl(get()) }
        // Sending the push token goes through the same factory pattern, so no state persists
        // between calls unless the injected dependency holds it.
        factory<SendPushTokenUseCase> { SendPushTokenUseCaseImpl(get()) }

        // The catalog category, subcategory and full catalog use cases are bound one per
        // interface, and each gets its own new dependency resolution.
        factory<GetCatalogCategoryUseCase> { GetCatalogCategoryUseCaseImpl(get()) }

        factory<GetCatalogSubcategoryUseCase> { GetCatalogSubcategoryUseCaseImpl(get()) }

        factory<GetCatalogUseCase> { GetCatalogUseCaseImpl(get()) }

        factory<GetFeaturedCategoriesUseCase> { GetFeaturedCategoriesUseCaseImpl(get()) }

        factory<ChangeFavoriteCatalogUseCase> { ChangeFavoriteCatalogUseCaseImpl(get()) }

        factory<GetCatalogItemReviewsUseCase> { GetCatalogItemReviewsUseCaseImpl(get()) }

        // The four paged review use cases are separate interfaces with separate
        // implementations. Adding another review type requires a new interface and a new line
        // here, because Koin cannot tell apart two bindings of the same type without a
        // qualifier.
        factory<GetPagingInstagramAllReviewUseCase> { GetPagingInstagramAllReviewUseCaseImpl(get()) }
        factory<GetPagingShortsAllReviewUseCase> { GetPagingShortsAllReviewUseCaseImpl(get()) }
        factory<GetPagingYouTubeAllReviewUseCase> { GetPagingYouTubeAllReviewUseCaseImpl(get()) }
        factory<GetPagingOtherAllReviewUseCase> { GetPagingOtherAllReviewUseCaseImpl(get()) }

        factory<FetchCatalogItemDetailsUseCase> { FetchCatalogItemDetailsUseCaseImpl(get()) }

        // Adding to the basket needs two injected values, while removing needs one. The
        // constructor arity of each Impl decides how many get() calls appear.
        factory<AddToBasketCatalogUseCase> { AddToBasketCatalogUseCaseImpl(get(), get()) }
        factory<RemoveFromBasketCatalogUseCase> { RemoveFromBasketCatalogUseCaseImpl(get()) }

        factory<SubscribeProductUseCase> { SubscribeProductUseCaseImpl(get()) }
        // GetSimilarProductsUseCase is bound to GetSimilarProductUseCaseImpl. The binding
        // holds because the type argument and the constructed class are named explicitly,
        // regardless of the singular and plural spelling.
        factory<GetSimilarProductsUseCase> { GetSimilarProductUseCaseImpl(get()) }
        factory<GetFavoritesUseCase> { GetFavoritesUseCaseImpl(get()) }
        factory<GetResponsesUseCase> { GetResponsesUseCaseImpl(get()) }
        factory<SearchProductsUseCase> { SearchProductsUseCaseImpl(get()) }

        // ValidationUseCaseImpl has no constructor dependencies, yet being a factory it is
        // still constructed again for every injection.
        factory<ValidationUseCase> { ValidationUseCaseImpl() }

        // The profile update, phone change and profile clearing use cases each take one
        // dependency resolved by its parameter type.
        factory<UpdateProfileUseCase> { UpdateProfileUseCaseImpl(get()) }

        factory<ChangePhoneUseCase> { ChangePhoneUseCaseImpl(get()) }

        factory<ClearProfilesUseCase> { ClearProfilesUseCaseImpl(get()) }

        factory<ObserveProfileUseCase> { ObserveProfileUseCaseImpl(get()) }

        factory<UpdatePhoneUseCase> { UpdatePhoneUseCaseImpl(get()) }

        // Deleting a profile injects two values, resolved in the order of
        // DeleteProfileUseCaseImpl's constructor parameters.
        factory<DeleteProfileUseCase> { DeleteProfileUseCaseImpl(get(), get()) }

        factory<GetSiteTokenUseCase> { GetSiteTokenUseCaseImpl(get()) }

        // The chest detail, purchase and opening use cases are independent factories, so one
        // screen holding all three receives three separate objects.
        factory<GetChestDetailsUseCase> { GetChestDetailsUseCaseImpl(get()) }

        factory<BuyChestsUseCase> { BuyChestsUseCaseImpl(get()) }

        // The filled-profile and profile-existence checks are distinct bindings even though
        // both concern the profile. Each resolves its own dependency.
        factory<CheckFilledProfileUseCase> { CheckFilledProfileUseCaseImpl(get()) }

        factory<CheckProfileExistUseCase> { CheckProfileExistUseCaseImpl(get()) }

        factory<OpenChestUseCase> { OpenChestUseCaseImpl(get()) }

        factory<GetCurrentGameDataUseCase> { GetCurrentGameDataUseCaseImpl(get()) }

        factory<GetGamesHistoryUseCase> { GetGamesHistoryUseCaseImpl(get()) }

        factory<GetGameResultsUseCase> { GetGameResultsUseCaseImpl(get()) }

        // The user ID and email getters are bound separately, letting callers inject only the
        // value they need.
        factory<GetUserIdUseCase> { GetUserIdUseCaseImpl(get()) }

        factory<GetUserEmailUseCase> { GetUserEmailUseCaseImpl(get()) }

        // CacheProfileUseCase is imported from the profile model package, and it binds to its
        // Impl the same way as the other use cases.
        factory<CacheProfileUseCase> { CacheProfileUseCaseImpl(get()) }

        // The balance use case resolves two dependencies per creation, matched by parameter
        // type in constructor order.
        factory<GetUserBalanceUseCase> { GetUserBalanceUseCaseImpl(get(), get()) }

        // The last binding in the module. Any new use case must be added inside this lambda
        // for Koin to resolve it.
        factory<GetWalletDataUseCase> { GetWalletDataUseCaseImpl(get()) }
    }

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
            ReviewLauncherImpl(manager = get())
        }
    }

    // Loads the remaining app modules when this module itself is loaded.
    private val baseAppModule get() = module {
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
    val all get() = listOf(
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
            invoke(Unit)
        }
    }
}
