/*
 * Steps of sign-in. AuthActivity shows a fragment per step and finishes on CODE_CONFIRMED.
 */
package ru.tormerix.mobileapp.presentation.auth

/**
 * Состояния авторизации.
 */
enum class AuthState {
    ENTER_PHONE, // Нужно ввести телефон
    ENTER_CODE, // Нужно ввести код
    CODE_CONFIRMED,
}
