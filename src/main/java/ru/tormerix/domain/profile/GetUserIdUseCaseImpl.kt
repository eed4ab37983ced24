/*
 * Returns the id of the locally stored profile, or null when no profile is stored.
 */
package ru.tormerix.domain.profile

class GetUserIdUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : GetUserIdUseCase {

    override suspend fun execute(param: Unit): String? {
        val profile = profileDatabaseDataSource.getProfileEager()
        return profile?.id
    }

}
