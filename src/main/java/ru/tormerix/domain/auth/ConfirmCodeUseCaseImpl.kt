/*
 * Passes a code to the auth data source and emits the returned confirmation as one successful
 * result.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.session.model.CodeConfirmation

class ConfirmCodeUseCaseImpl(
    private val authDataSource: AuthDataSource,
) : ConfirmCodeUseCase {

    override fun execute(param: String): Flow<Result<CodeConfirmation>> = flow {
        // Runs again on each collection; an exception thrown here reaches the collector instead of
        // becoming a failure result.
        val response = authDataSource.confirmCode(param)
        emit(Result.success(response))
    }
}
