package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.SendPushTokenUseCase
import ru.tormerix.domain.profile.SendPushTokenUseCaseImpl

/**
 * As a plain function value it serves directly as a Koin definition. profileNetworkDataSource is resolved
 * from the scope.
 */
internal object SendPushTokenUseCaseFactory : (Scope, DefinitionParameters) -> SendPushTokenUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SendPushTokenUseCase {
        return SendPushTokenUseCaseImpl(
            profileNetworkDataSource = scope.get(),
        )
    }

}
