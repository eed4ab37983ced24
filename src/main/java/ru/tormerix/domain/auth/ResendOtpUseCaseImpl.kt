/*
 * Takes no input, asks the auth data source to resend the code, and emits the returned OTP info.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.session.model.OtpInfo

class ResendOtpUseCaseImpl(
    private val authDataSource: AuthDataSource,
) : ResendOtpUseCase {

    override fun execute(param: Unit): Flow<Result<OtpInfo>> = flow {
        val response = authDataSource.resendCode()
        emit(Result.success(response))
    }
}
