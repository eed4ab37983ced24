/*
 * Returns AppScopeObserver.appScope as the Koin CoroutineScope on every call, ignoring the scope
 * and parameters it receives.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.mobileapp.app.AppScopeObserver

internal object AppModuleCoroutineScope : (Scope, DefinitionParameters) -> CoroutineScope {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoroutineScope =
            AppScopeObserver.appScope
}
