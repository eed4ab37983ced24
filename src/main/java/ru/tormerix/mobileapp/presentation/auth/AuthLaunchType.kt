/*
 * Chooses whether code confirmation continues login or reports a phone-change result.
 */
package ru.tormerix.mobileapp.presentation.auth

enum class AuthLaunchType {
    LOGIN, // Вход в аккаунт
    CHANGE_PHONE // Замена номера телефона внутри аккаунта
}
