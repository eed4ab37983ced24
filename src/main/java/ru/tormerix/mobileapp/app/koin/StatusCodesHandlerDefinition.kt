/*
 * Builds a StatusCodesHandlerImpl with the Glide and debug flags switched off, filling its other
 * dependencies from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.data.net.common.StatusCodesHandlerImpl

internal object StatusCodesHandlerDefinition : (Scope, DefinitionParameters) -> StatusCodesHandler {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): StatusCodesHandler {
        // The four get() calls resolve by type, so the Json, app scope, clear-session use case and
        // AppEventManager must all be registered.
        return StatusCodesHandlerImpl(
            contentNegotiationJson = koinScope.get(),
            isGlide = false,
            isDebugBuild = false,
            appScope = koinScope.get(),
            clearSessionUseCase = koinScope.get(),
            appEventManager = koinScope.get(),
        )
    }
}
