/*
 * Describes the current sign-in state. Its factories build either the guest default or a logged-in
 * user, and both leave tempToken null.
 */
package ru.tormerix.domain.session.model

import ru.tormerix.domain.auth.model.Country

data class Session(
    val isLogged: Boolean,
    val type: SessionType, // USER or GUEST
    val loginType: LoginType, // EMAIL, PHONE, ANONYMOUS
    val tempToken: String? = null,
    val accessToken: String,
    val refreshToken: String,
    val userId: String?,
    val userPhone: String,
    val country: Country
) {
    companion object {
        /**
         * Guest default: not logged in, anonymous login, blank tokens and phone, no user id,
         * country RU.
         */
        fun empty() = Session(
            isLogged = false,
            type = SessionType.GUEST,
            loginType = LoginType.ANONYMOUS,
            accessToken = "",
            refreshToken = "",
            userId = null,
            userPhone = "",
            country = Country.RU
        )

        /**
         * Always gives isLogged true and SessionType.USER. When omitted, loginType falls back to
         * EMAIL and country to RU, so a phone login must pass PHONE explicitly.
         */
        fun user(
            userId: String?,
            token: String,
            refresh: String,
            loginType: LoginType = LoginType.EMAIL,
            userPhone: String,
            country: Country = Country.RU
        ) = Session(
            isLogged = true, type = SessionType.USER, loginType = loginType,
            accessToken = token, refreshToken = refresh, userId = userId, userPhone = userPhone,
            country = country
        )
    }
}
