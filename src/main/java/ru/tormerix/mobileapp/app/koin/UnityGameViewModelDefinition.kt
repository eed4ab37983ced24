/*
 * Koin definition function that constructs a UnityGameViewModel with no dependencies; neither the
 * scope nor the passed parameters are read.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.playgame.UnityGameViewModel

internal object UnityGameViewModelDefinition : Function2<Scope, DefinitionParameters,
    UnityGameViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UnityGameViewModel =
      UnityGameViewModel()
}
