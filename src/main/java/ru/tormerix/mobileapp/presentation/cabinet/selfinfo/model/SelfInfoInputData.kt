/*
 * Holds the five editable self-info text fields as non-null strings, built either from an optional
 * domain Profile or with every field blank.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model

import ru.tormerix.domain.profile.model.Profile

data class SelfInfoInputData(
    val firstName: String,
    val lastName: String,
    val patronymic: String,
    val email: String,
    val city: String
) {
    companion object {

        /**
         * A null profile, or any null property on it, becomes an empty string, so
         * fromProfile(null) equals empty().
         */
        fun fromProfile(profile: Profile?): SelfInfoInputData {
            val firstName = profile?.firstName.orEmpty()
            val lastName = profile?.lastName.orEmpty()
            // The profile's patronymicName property feeds the patronymic field.
            val patronymic = profile?.patronymicName.orEmpty()
            val email = profile?.email.orEmpty()
            val city = profile?.city.orEmpty()
            return SelfInfoInputData(
                firstName = firstName,
                lastName = lastName,
                patronymic = patronymic,
                email = email,
                city = city
            )
        }

        fun empty(): SelfInfoInputData =
            SelfInfoInputData(
                firstName = "",
                lastName = "",
                patronymic = "",
                email = "",
                city = ""
            )
    }
}
