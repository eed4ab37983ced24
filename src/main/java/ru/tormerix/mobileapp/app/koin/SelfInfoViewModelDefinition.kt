/*
 * Builds a SelfInfoViewModel from five dependencies, each resolved by type from the calling scope;
 * the passed parameters are ignored.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel

internal object SelfInfoViewModelDefinition : Function2<Scope, DefinitionParameters,
    SelfInfoViewModel> {
  /**
   * The explicit type arguments decide which registered type fills each constructor slot; if any
   * one is not registered, creation fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SelfInfoViewModel =
      SelfInfoViewModel(scope.get<ValidationUseCase>(), scope.get<ObserveProfileUseCase>(),
        scope.get<UpdateProfileUseCase>(), scope.get<UpdateTempTokenUseCase>(),
        scope.get<SupportInteractor>())
}
