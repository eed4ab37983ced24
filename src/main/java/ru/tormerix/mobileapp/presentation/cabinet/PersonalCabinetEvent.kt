/*
 * Events for the cabinet: a navigation request carrying a menu type, plus logout, profile deletion
 * and back signals as parameterless singletons.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType

sealed class PersonalCabinetEvent {

    data class Navigate(
        val destination: PersonalCabinetMenuType
    ) : PersonalCabinetEvent()

    object SuccessLogout : PersonalCabinetEvent()

    object SuccessDeleteProfile : PersonalCabinetEvent()

    object GoBack : PersonalCabinetEvent()
}
