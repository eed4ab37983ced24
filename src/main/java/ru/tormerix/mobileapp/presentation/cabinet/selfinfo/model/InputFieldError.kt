/*
 * Pairs an input field type with the string resource holding its error message.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model

import androidx.annotation.StringRes

data class InputFieldError(
    val fieldType: InputFieldType,
    @StringRes val messageRes: Int
)
