/*
 * Exposes Network.appJson to Koin as the Json definition.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.serialization.json.Json
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object AppJsonDefinition : (Scope, DefinitionParameters) -> Json {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Json {
        // Nothing is read from the container, so there are no dependencies to resolve.
        return Network.appJson
    }
}
