/*
 * Suspend contract for the auth backend: requesting, resending and confirming one-time codes,
 * checking a session, changing the phone number and logging out.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.auth.model.CheckAuth
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.session.model.CodeConfirmation
import ru.tormerix.domain.session.model.OtpInfo

interface AuthDataSource {
    suspend fun requestCode(phone: String, country: Country): OtpInfo
    /**
     * Takes no phone or country, unlike requestCode and changePhone.
     */
    suspend fun resendCode(): OtpInfo
    suspend fun confirmCode(code: String): CodeConfirmation
    suspend fun logout()
    /**
     * Checks a user identifier against a token and returns the result as CheckAuth.
     */
    suspend fun checkAuth(userId: String, token: String): CheckAuth
    suspend fun changePhone(phone:String, country: Country):OtpInfo
}
