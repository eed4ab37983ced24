/*
 * Holds an optional access token, an optional resend wait and whether the user is new.
 */
package ru.tormerix.domain.session.model

data class OtpInfo(val accessToken : String?, val resendCodeAvailableIn: Int?, val isNewUser : Boolean)
