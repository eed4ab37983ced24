/*
 * Koin definition that builds a CoroutineTimer around the CoroutineScope resolved from Koin.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.timer.CoroutineTimer
import ru.tormerix.domain.timer.Timer

internal object AppModuleTimer : (Scope, DefinitionParameters) -> Timer {
    /**
     * A new timer is built on each call; because KoinModulesAppModule registers this as a factory,
     * every injection gets its own instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Timer =
            CoroutineTimer(appScope = scope.get<CoroutineScope>())
}
