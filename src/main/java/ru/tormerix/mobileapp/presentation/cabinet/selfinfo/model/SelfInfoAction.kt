package ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model

/**
 * Действие на странице "Мои данные".
 *
 */
sealed class SelfInfoAction {

    /** Запустить редактирование номера телефона. */
    object LaunchPhoneEdit : SelfInfoAction()

    /** Информация профиля сохранена. */
    object ProfileSaved : SelfInfoAction()

    /**
     * Ошибка на странице "Мои данные".
     *
     * @property error исключение, которое произошло.
     */
    data class Error(val error: Throwable) : SelfInfoAction()
}
