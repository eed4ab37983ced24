/*
 * Koin definition function that builds a MainActivityViewModel with no dependencies, ignoring both
 * the scope and any passed parameters.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel

internal object MainActivityViewModelDefinition : Function2<Scope, DefinitionParameters,
    MainActivityViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel =
      MainActivityViewModel()
}
