/*
 * Creates MainFragmentViewModel from analytics, product-result and profile-observation
 * dependencies resolved from the given Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.mobileapp.presentation.main.main.MainFragmentViewModel

internal object MainFragmentViewModelFactory : (Scope, DefinitionParameters) -> MainFragmentViewModel {

    /**
     * Each scope.get resolves when the ViewModel is created. Any dependency not defined in a
     * loaded Koin module makes that creation fail.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters,
    ) = MainFragmentViewModel(
        scope.get<AnalyticsDispatcher>(),
        scope.get<ProductResultInteractor>(),
        scope.get<ObserveProfileUseCase>(),
    )
}
