/*
 * Wires the app's data layer into Koin with one shared preferences DataStore and one factory
 * binding per domain data-source interface, each backed by its data-layer implementation.
 * Consumers ask Koin for the interface type. Each implementation's constructor arguments are
 * resolved from the same graph, so the bindings they need must be registered in a loaded module.
 */
package ru.tormerix.mobileapp.app.koin

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.tormerix.data.db.profile.ProfileDatabaseDataSourceImpl
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.data.net.auth.AuthDataSourceImpl
import ru.tormerix.data.net.catalog.CatalogDataSourceImpl
import ru.tormerix.data.net.games.GamesDataSourceImpl
import ru.tormerix.data.net.products.ProductsDataSourceImpl
import ru.tormerix.data.net.profile.ProfileNetworkDataSourceImpl
import ru.tormerix.data.net.receipt.ReceiptDataSourceImpl
import ru.tormerix.data.net.review.ReviewDataSourceImpl
import ru.tormerix.data.net.stories.StoriesDataSourceImpl
import ru.tormerix.data.net.support.SupportDataSourceImpl
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.review.ReviewDataSource
import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.stories.StoriesDataSource
import ru.tormerix.domain.support.SupportDataSource

/**
 * The delegate caches one DataStore per process for the "settings" file, so every Context reaches
 * the same instance.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

object KoinModules {

    val datasourceModule = module {
        // This is bound as single so every consumer shares one store. androidContext() works only
        // if Koin was started with an Android context.
        single<DataStore<Preferences>> { androidContext().dataStore }
        // Factories build a new data source on every injection, so these classes should hold no
        // state that must be shared; each get() resolves one constructor argument from the
        // Koin graph.
        factory<SessionDataSource> { SessionDataSourceImpl(get()) }
        factory<AuthDataSource> { AuthDataSourceImpl(get()) }
        factory<ProductsDataSource> { ProductsDataSourceImpl(get()) }
        factory<GamesDataSource> { GamesDataSourceImpl(get()) }
        factory<ReceiptDataSource> { ReceiptDataSourceImpl(get()) }
        factory<ReviewDataSource> { ReviewDataSourceImpl(get()) }
        factory<SupportDataSource> { SupportDataSourceImpl(get()) }
        factory<ProfileDatabaseDataSource> { ProfileDatabaseDataSourceImpl(get()) }
        // Each get() takes its type from the matching constructor parameter, so both parameters
        // are resolved by their own types.
        factory<ProfileNetworkDataSource> { ProfileNetworkDataSourceImpl(get(), get()) }
        factory<CatalogDataSource> { CatalogDataSourceImpl(get()) }
        // Callers inject the interface named in angle brackets, so swapping an implementation only
        // changes the constructor on the right.
        factory<StoriesDataSource> { StoriesDataSourceImpl(get()) }
    }
}
