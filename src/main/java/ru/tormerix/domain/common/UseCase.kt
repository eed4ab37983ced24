/*
 * Contract for suspending use cases: invoke runs execute on the given dispatcher, IO by default,
 * and returns its result, letting exceptions propagate.
 */
package ru.tormerix.domain.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface UseCase<in P, out R> {
    suspend operator fun invoke(param: P, dispatcher: CoroutineDispatcher = Dispatchers.IO): R =
        withContext(dispatcher) { execute(param) }

    suspend fun execute(param: P): R
}
