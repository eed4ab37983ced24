/*
 * Stores a new temporary token by reading the session and saving a copy in which only tempToken is
 * replaced.
 */
package ru.tormerix.domain.session

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation UpdateTempTokenUseCase
 *
 * @see UpdateTempTokenUseCase
 */
class UpdateTempTokenUseCaseImpl(
  private val dispatcher: ExecutorCoroutineDispatcher,
  private val sessionDataSource: SessionDataSource,
) : UpdateTempTokenUseCase {

  override suspend fun execute(param: String?) {
    // The read and the save share one dispatcher block, and copy carries the access and refresh
    // tokens over as they were read.
    withContext(dispatcher) {
      val session = sessionDataSource.getSessionEager()
      sessionDataSource.saveSession(
          session.copy(
              tempToken = param
          )
      )
    }
  }
}
