package ru.tormerix.mobileapp.presentation.cabinet.menu.model

/**
 * Действие на странице меню настроек.
 *
 */
sealed class PersonalCabinetMenuAction {
    /** Успешное удаление профиля. */
    object SuccessDeleteProfile : PersonalCabinetMenuAction()

    /** Успешный выход из аккаунта. */
    object SuccessLogout : PersonalCabinetMenuAction()

    /**
     * Ошибка на странице меню настроек.
     * @property error исключение, которое произошло.
     */
    data class Error(val error: Throwable) : PersonalCabinetMenuAction()
}
