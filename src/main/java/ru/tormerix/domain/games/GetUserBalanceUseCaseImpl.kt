/*
 * Emits the user's balance from the games data source, gated on a profile being stored in the
 * profile database.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.profile.ProfileDatabaseDataSource

class GetUserBalanceUseCaseImpl(
    private val gamesDataSource: GamesDataSource,
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : GetUserBalanceUseCase {
  /**
   * The profile check runs first, so without a profile the games source balance is never read.
   */
  override fun execute(param: Unit): Flow<Result<Int>> = flow {
    // Without a stored profile the balance is reported as zero
    val userBalance = if (checkProfileExist()) gamesDataSource.getUserBalance() else 0
    emit(Result.success(userBalance))
  }

  /**
   * Any non-null profile counts as existing.
   */
  private suspend fun checkProfileExist(): Boolean {
    return profileDatabaseDataSource.getProfileEager() != null
  }
}
