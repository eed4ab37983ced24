/*
 * Supplies Koin's AppEventManager by constructing AppEventManagerImpl with no dependencies.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.AppEventManagerImpl

internal object AppEventManagerDefinition : (Scope, DefinitionParameters) -> AppEventManager {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): AppEventManager {
        // ManagersModuleDefinitions registers this as a single, so Koin calls it once per
        // container.
        return AppEventManagerImpl()
    }
}
