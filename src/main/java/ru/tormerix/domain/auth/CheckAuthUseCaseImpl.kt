/*
 * A use case that checks a session by user identifier and token, and emits the CheckAuth result
 * once as a successful Result.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.auth.model.CheckAuth
import ru.tormerix.domain.auth.model.CheckAuthParams

class CheckAuthUseCaseImpl(
    private val authDataSource: AuthDataSource
) : CheckAuthUseCase {

    override fun execute(param: CheckAuthParams) = flow<Result<CheckAuth>> {
        // A null user identifier or token is sent as an empty string, so the data source never
        // gets null.
        val userId = param.userId.orEmpty()
        val token = param.token.orEmpty()
        val auth = authDataSource.checkAuth(userId, token)
        emit(Result.success(auth))
    }
}
