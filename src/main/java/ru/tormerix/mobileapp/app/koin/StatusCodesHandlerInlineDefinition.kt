/*
 * Builds a StatusCodesHandlerImpl from four dependencies resolved from the Koin scope by type.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.data.net.common.StatusCodesHandlerImpl

internal object StatusCodesHandlerInlineDefinition : (Scope, DefinitionParameters) -> StatusCodesHandler {
    /**
     * Unlike StatusCodesHandlerDefinition, the Json goes through the json parameter and the
     * arguments come in another order, which named arguments make harmless.
     */
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): StatusCodesHandler {
        // isGlide and isDebugBuild keep their default values
        return StatusCodesHandlerImpl(
            json = koinScope.get(),
            clearSessionUseCase = koinScope.get(),
            appScope = koinScope.get(),
            appEventManager = koinScope.get(),
        )
    }
}
