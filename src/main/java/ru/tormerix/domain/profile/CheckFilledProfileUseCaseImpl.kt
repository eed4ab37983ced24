/*
 * Decides whether the locally stored profile is complete by reading it once from the database
 * source; if no profile is stored, it returns false.
 */
package ru.tormerix.domain.profile

class CheckFilledProfileUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : CheckFilledProfileUseCase {

    override suspend fun execute(param: Unit): Boolean {
        val profile = profileDatabaseDataSource.getProfileEager() ?: return false
        // True only when city, email and all three name parts are non-null and non-empty, and
        // phone is non-empty.
        return !(profile.city.isNullOrEmpty()
                || profile.email.isNullOrEmpty()
                || profile.firstName.isNullOrEmpty()
                || profile.lastName.isNullOrEmpty()
                || profile.patronymicName.isNullOrEmpty()
                || profile.phone.isEmpty())
    }

}
