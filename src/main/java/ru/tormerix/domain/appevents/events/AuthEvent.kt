package ru.tormerix.domain.appevents.events

/**
 * Событие авторизации
 */
sealed class AuthEvent: AppEvent {

    /**
     * Регистрация нового пользователя
     */
    object NewUser: AuthEvent()

    /**
     * Обновить сессию не удалось
     */
    object RefreshTokenFailure: AuthEvent()
}
