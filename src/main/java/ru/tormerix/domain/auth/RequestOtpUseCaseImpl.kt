/*
 * Requests a one-time code for a phone and country through the auth data source and emits the
 * resulting OTP info.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.auth.model.SendPhoneParams
import ru.tormerix.domain.session.model.OtpInfo

class RequestOtpUseCaseImpl(
    private val authDataSource: AuthDataSource,
) : RequestOtpUseCase {

    override fun execute(param: SendPhoneParams): Flow<Result<OtpInfo>> = flow {
        val response = authDataSource.requestCode(
            phone = param.phone,
            country = param.country,
        )
        // Reached only if the request returned without throwing.
        emit(Result.success(response))
    }
}
