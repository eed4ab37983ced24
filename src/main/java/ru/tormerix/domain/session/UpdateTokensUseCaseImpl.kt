/*
 * Replaces the access and refresh tokens from an AuthTokens value with a read-copy-save on the
 * injected dispatcher.
 */
package ru.tormerix.domain.session

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation UpdateTokensUseCase
 *
 * @see UpdateTokensUseCase
 */
class UpdateTokensUseCaseImpl(
  private val dispatcher: ExecutorCoroutineDispatcher,
  private val sessionDataSource: SessionDataSource,
) : UpdateTokensUseCase {

  override suspend fun execute(param: AuthTokens) {
    withContext(dispatcher) {
      val session = sessionDataSource.getSessionEager()
      // tempToken is left as read, so GetCurrentTokenUseCaseImpl keeps returning it ahead of the
      // new access token until it is replaced.
      sessionDataSource.saveSession(
          session.copy(
              accessToken = param.accessToken,
              refreshToken = param.refreshToken,
          )
      )
    }
  }
}
