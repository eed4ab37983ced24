/*
 * Stores a new phone number in the local profile database only.
 */
package ru.tormerix.domain.profile

class UpdatePhoneUseCaseImpl(
    private val profileDatabaseDataSource: ProfileDatabaseDataSource,
) : UpdatePhoneUseCase {

    override suspend fun execute(param: String) {
        profileDatabaseDataSource.updatePhone(param)
    }
}
