/*
 * Drives the phone-code auth flow. It exposes state, error, resend countdown and loading as
 * StateFlows, and suspend methods move the flow forward or reset it.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.StateFlow
import ru.tormerix.domain.auth.model.Country

interface AuthInteractor {
    val currentState: StateFlow<AuthState>
    val error: StateFlow<Throwable?>
    val resendAvailableIn: StateFlow<Int?>
    val isLoading: StateFlow<Boolean>

    // Входные намерения пользователя
    suspend fun requestCode(phone: String, country: Country)
    suspend fun resendCode()
    suspend fun confirmCode(code: String)
    suspend fun changePhone(phone: String, country: Country)
    suspend fun resetFlow()

    /**
     * The flow goes from INITIAL to CODE_SENT and then to CODE_CONFIRMED.
     */
    enum class AuthState {
        INITIAL,
        CODE_SENT,
        CODE_CONFIRMED,
    }

    /**
     * Tells a login flow apart from a phone-change flow.
     */
    enum class AuthFlowType { LOGIN, CHANGE_PHONE }
}
