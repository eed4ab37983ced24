/*
 * Returns the email of the locally stored profile, or null when no profile is stored or its email
 * is null.
 */
package ru.tormerix.domain.profile

class GetUserEmailUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : GetUserEmailUseCase {

    override suspend fun execute(param: Unit): String? {
        return profileDatabaseDataSource.getProfileEager()?.email
    }

}
