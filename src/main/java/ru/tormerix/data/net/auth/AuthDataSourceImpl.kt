package ru.tormerix.data.net.auth

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.model.CheckAuth
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.session.model.CodeConfirmation
import ru.tormerix.domain.session.model.OtpInfo

class AuthDataSourceImpl(private val authApi: AuthApi) : AuthDataSource, RetrofitDataSource {

    override suspend fun requestCode(phone: String, country: Country): OtpInfo {
        // requestCode and changePhone send the same OtpRequest body and country header; only the
        // HTTP verb differs.
        return executeWithResponse { authApi.requestCode(OtpRequest(phone), country.toHeader()) }.toDomain()
    }

    override suspend fun confirmCode(code: String): CodeConfirmation {
        return executeWithResponse { authApi.confirmCode(CodeConfirmRequest(code)) }.toDomain()
    }

    override suspend fun resendCode(): OtpInfo {
        return executeWithResponse { authApi.resendCode() }.toDomain()
    }

    override suspend fun logout() {
        // Uses the empty-response helper because logout has no result to map.
        executeWithEmptyResponse { authApi.logout() }
    }

    override suspend fun changePhone(phone: String, country: Country): OtpInfo {
        return executeWithResponse { authApi.changePhone(OtpRequest(phone), country.toHeader()) }.toDomain()
    }

    override suspend fun checkAuth(userId: String, token: String): CheckAuth {
        // need_registration is not passed, so it keeps its default of 0.
        val request = CheckAuthRequest(
            user_id = userId,
            token = token
        )
        return executeWithResponse { authApi.checkAuth(request) }.toDomain()
    }

    /**
     * Maps each Country to its header value, for example Country.KZ becomes "kz". The when is an
     * expression, so it must cover every case.
     */
    private fun Country.toHeader() = when(this) {
        Country.RU -> "ru"
        Country.KZ -> "kz"
        Country.UA -> "ua"
        Country.BY -> "by"
    }
}
