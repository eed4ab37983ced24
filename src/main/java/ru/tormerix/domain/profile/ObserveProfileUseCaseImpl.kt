/*
 * Streams the locally stored profile, wrapping each value the database emits in a successful
 * Result.
 */
package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.tormerix.domain.profile.model.Profile

class ObserveProfileUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : ObserveProfileUseCase {

    /**
     * A failure Result is never built here.
     */
    override fun execute(param: Unit): Flow<Result<Profile?>> =
        profileDatabaseDataSource.getProfile().map { Result.success(it) }

}
