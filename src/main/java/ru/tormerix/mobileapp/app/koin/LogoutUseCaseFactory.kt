/*
 * Builds the logout use case for Koin. It gathers the auth data source, the profile and session
 * clearing use cases, and the support and product-result interactors from the scope. A missing
 * binding for any of them stops construction.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.auth.LogoutUseCaseImpl
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.support.SupportInteractor

internal object LogoutUseCaseFactory : Function2<Scope, DefinitionParameters, LogoutUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LogoutUseCase {
        val authDataSource = scope.get<AuthDataSource>()
        val clearProfilesUseCase = scope.get<ClearProfilesUseCase>()
        val clearSessionUseCase = scope.get<ClearSessionUseCase>()
        val supportInteractor = scope.get<SupportInteractor>()
        val productResultInteractor = scope.get<ProductResultInteractor>()
        // The arguments are reordered relative to the lookups: clearProfilesUseCase is fetched
        // second but passed last, so it matches the constructor's parameter order.
        return LogoutUseCaseImpl(authDataSource, clearSessionUseCase, supportInteractor, productResultInteractor, clearProfilesUseCase)
    }
}
