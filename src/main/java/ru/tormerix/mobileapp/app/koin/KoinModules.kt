/*
 * Lets non-suspending code read the current token by blocking the calling thread until the use
 * case returns.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.runBlocking
import ru.tormerix.domain.session.GetCurrentTokenUseCase

private fun GetCurrentTokenUseCase.getTokenBlocking(): String = runBlocking { execute(Unit) }
