package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel

internal object PersonalCabinetMenuViewModelDefinition : Function2<Scope, DefinitionParameters,
    PersonalCabinetMenuViewModel> {
  /**
   * Resolves all nine dependencies from the calling scope at creation time. If any one is not
   * registered, creation fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalCabinetMenuViewModel
      = PersonalCabinetMenuViewModel(scope.get<LogoutUseCase>(), scope.get<SupportInteractor>(),
        scope.get<ClearSessionUseCase>(), scope.get<DeleteProfileUseCase>(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get())
}
