/*
 * Names the five editable text fields of the personal data screen.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model

/**
 * Типы полей ввода на странице "Мои данные".
 *
 */
enum class InputFieldType {
    FIRST_NAME,
    LAST_NAME,
    PATRONYMIC,
    EMAIL,
    CITY,
}
