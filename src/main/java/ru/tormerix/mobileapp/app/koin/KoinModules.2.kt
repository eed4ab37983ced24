/*
 * Registers Koin bindings for local storage and data sources. The database module keeps one
 * AppDatabase and takes both DAOs from that same instance. The data source module keeps one
 * preferences DataStore and binds each domain data source interface to a factory, so every
 * injection builds a new implementation. Each get() inside a definition is resolved by the
 * constructor parameter type, so every type those constructors need must be bound in a loaded
 * module.
 */
package ru.tormerix.mobileapp.app.koin

import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.Database
import ru.tormerix.data.db.profile.ProfileDao
import ru.tormerix.data.db.profile.ProfileDatabaseDataSourceImpl
import ru.tormerix.data.db.session.SessionDao
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.auth.AuthDataSourceImpl
import ru.tormerix.data.net.catalog.CatalogApi
import ru.tormerix.data.net.catalog.CatalogDataSourceImpl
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
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.promos.PromosDataSource
import ru.tormerix.domain.review.ReviewDataSource
import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.stories.StoriesDataSource
import ru.tormerix.domain.support.SupportDataSource

// Koin modules for the database and the data sources.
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
}
