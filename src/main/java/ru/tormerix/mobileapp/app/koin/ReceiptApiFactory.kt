/*
 * Koin definition for ReceiptApi, backed by the scope's Retrofit.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.receipt.ReceiptApi

internal object ReceiptApiFactory : (Scope, DefinitionParameters) -> ReceiptApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptApi {
        // Parameters are unused; each call asks Retrofit for an implementation.
        return scope.get<Retrofit>().create(ReceiptApi::class.java)
    }
}
