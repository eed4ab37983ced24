/*
 * Provides a Koin definition lambda that builds MainGameFragmentViewModel from two scope lookups,
 * ignoring any definition parameters.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.game.MainGameFragmentViewModel

/**
 * The explicitly typed lambda parameters give it the same Scope-and-parameters shape as the
 * Function2 definition objects above.
 */
internal val GameFragmentDefinition = { scope: Scope, _: DefinitionParameters ->
    MainGameFragmentViewModel(
        appEventManager = scope.get(),
        gameInteractor = scope.get()
    )
}
