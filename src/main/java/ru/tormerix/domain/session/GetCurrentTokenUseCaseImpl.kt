/*
 * Chooses which token to send by reading the session eagerly on the caller's context.
 */
package ru.tormerix.domain.session

/**
 * Implementation GetCurrentTokenUseCase
 *
 * @see GetCurrentTokenUseCase
 */
class GetCurrentTokenUseCaseImpl(
  private val sessionDataSource: SessionDataSource,
) : GetCurrentTokenUseCase {

  // The temporary token takes precedence over the access token
  override suspend fun execute(param: Unit): String? {
    // For example, tempToken "t" with accessToken "a" gives "t", a null tempToken gives "a", and
    // both null give null.
    return sessionDataSource.getSessionEager().let { it.tempToken ?: it.accessToken }
  }
}
