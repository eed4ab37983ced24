/*
 * Builds MainActivityViewModel by resolving each constructor dependency from the Koin scope passed
 * in.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel

/**
 * Arguments are positional, so their order must follow the MainActivityViewModel constructor. The
 * last three get calls infer their types from that constructor, so a missing Koin definition for
 * any of them shows up only at runtime.
 */
internal object MainActivityViewModelFactory : (Scope, DefinitionParameters) -> MainActivityViewModel {

    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters,
    ) = MainActivityViewModel(
        scope.get<LogoutUseCase>(),
        scope.get<SupportInteractor>(),
        scope.get<PushTokenManager>(),
        scope.get<AssemblyMainScreenModelUseCase>(),
        scope.get<AppEventManager>(),
        scope.get(), scope.get(), scope.get(),
    )
}
