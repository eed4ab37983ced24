/*
 * Wipes all locally stored profiles through the database source and returns once that suspend call
 * completes.
 */
package ru.tormerix.domain.profile

class ClearProfilesUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : ClearProfilesUseCase {

    override suspend fun execute(param: Unit) {
        profileDatabaseDataSource.clearProfiles()
    }

}
