/*
 * Provides ReviewApi to Koin by turning the scope's Retrofit into an interface implementation.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.review.ReviewApi

internal object ReviewApiFactory : (Scope, DefinitionParameters) -> ReviewApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewApi {
        // Fails if the scope cannot supply a Retrofit instance.
        return scope.get<Retrofit>().create(ReviewApi::class.java)
    }
}
