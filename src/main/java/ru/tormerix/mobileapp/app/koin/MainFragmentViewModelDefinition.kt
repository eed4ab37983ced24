/*
 * Koin definition function that builds a MainFragmentViewModel with no dependencies; the scope and
 * the passed parameters are never read.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.main.MainFragmentViewModel

internal object MainFragmentViewModelDefinition : Function2<Scope, DefinitionParameters,
    MainFragmentViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MainFragmentViewModel =
      MainFragmentViewModel()
}
