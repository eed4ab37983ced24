/*
 * Logs the user out by calling each dependent service in turn, then emits a single success once
 * every step finishes.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.support.SupportInteractor

class LogoutUseCaseImpl(
    private val authDataSource: AuthDataSource,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val supportInteractor: SupportInteractor,
    private val productResultInteractor: ProductResultInteractor,
    private val clearProfilesUseCase: ClearProfilesUseCase,
) : LogoutUseCase {

    override fun execute(param: Unit): Flow<Result<Unit>> = flow {
        // Steps run sequentially; if any of them throws, the later cleanup is skipped and no
        // success is emitted.
        authDataSource.logout()
        supportInteractor.logOut()
        clearSessionUseCase.execute(Unit)
        productResultInteractor.setProductSuccessSeen()
        clearProfilesUseCase.execute(Unit)
        // Emitted only after every step above has returned.
        emit(Result.success(Unit))
    }
}
