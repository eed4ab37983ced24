/*
 * Supplies UnityGameViewModel with the AnalyticsDispatcher from the Koin scope. Its (Scope,
 * DefinitionParameters) function type lets it serve directly as a Koin definition lambda.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.mobileapp.presentation.main.playgame.UnityGameViewModel

internal object UnityGameViewModelFactory: (Scope, DefinitionParameters) -> UnityGameViewModel {

    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters,
    ) = UnityGameViewModel(
        scope.get<AnalyticsDispatcher>(),
    )
}
