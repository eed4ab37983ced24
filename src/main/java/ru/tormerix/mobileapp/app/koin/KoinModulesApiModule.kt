/*
 * Registers each network API client as a Koin singleton, built from the Application object held by
 * Koin. Every single block runs lazily on the first request for its type, so each client is
 * created once per Koin container and then shared. None of these clients depends on another, so
 * the order of registration does not affect which instance is returned.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

import ru.tormerix.data.net.auth.AuthApi
import ru.tormerix.data.net.catalog.CatalogApi
import ru.tormerix.data.net.games.GamesApi
import ru.tormerix.data.net.products.ProductsApi
import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.receipt.ReceiptApi
import ru.tormerix.data.net.review.ReviewApi
import ru.tormerix.data.net.stories.StoriesApi
import ru.tormerix.data.net.support.SupportApi

internal object KoinModulesApiModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // androidApplication() reads the Application given to Koin at startup; if none was
        // supplied, resolving any of these clients throws.
        module.single {
            AuthApi(androidApplication())
        }

        module.single {
            ProductsApi(androidApplication())
        }

        module.single {
            GamesApi(androidApplication())
        }

        module.single {
            ReceiptApi(androidApplication())
        }

        module.single {
            ReviewApi(androidApplication())
        }

        module.single {
            SupportApi(androidApplication())
        }

        // This is the ProfileApi instance that DatasourceModuleProfileNetworkDataSource resolves.
        module.single {
            ProfileApi(androidApplication())
        }

        module.single {
            CatalogApi(androidApplication())
        }

        module.single {
            StoriesApi(androidApplication())
        }
    }
}
