/*
 * Builds a ScanActivityViewModel whose only dependency, an ObserveProfileUseCase, is resolved from
 * the calling scope, and ignores the passed parameters. Creation fails if that use case is not
 * registered.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.mobileapp.presentation.scan.ScanActivityViewModel

internal object ScanActivityViewModelDefinition : Function2<Scope, DefinitionParameters,
    ScanActivityViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanActivityViewModel =
      ScanActivityViewModel(scope.get<ObserveProfileUseCase>())
}
