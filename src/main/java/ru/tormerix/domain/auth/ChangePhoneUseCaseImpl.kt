/*
 * A use case that changes the phone number through AuthDataSource. It wraps the returned OtpInfo
 * in a single-item flow.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.auth.model.SendPhoneParams
import ru.tormerix.domain.session.model.OtpInfo

class ChangePhoneUseCaseImpl(private val authDataSource: AuthDataSource):
    ChangePhoneUseCase {

    /**
     * The flow is cold, so nothing is sent until it is collected. A thrown error reaches the
     * collector and is not wrapped as Result.failure.
     */
    override fun execute(param: SendPhoneParams) = flow<Result<OtpInfo>> {
        emit(Result.success(authDataSource.changePhone(param.phone, param.country)))
    }
}
