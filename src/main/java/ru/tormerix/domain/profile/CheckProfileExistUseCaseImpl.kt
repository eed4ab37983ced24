/*
 * Answers whether a profile is stored locally by checking that the eager database read returns
 * non-null.
 */
package ru.tormerix.domain.profile

class CheckProfileExistUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : CheckProfileExistUseCase {

    override suspend fun execute(param: Unit): Boolean {
        return profileDatabaseDataSource.getProfileEager() != null

    }

}
