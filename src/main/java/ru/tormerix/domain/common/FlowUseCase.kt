/*
 * Base for use cases that return a flow of Results: invoke wraps the implementer's execute flow so
 * upstream exceptions are logged and emitted as a failed Result, with upstream work moved to IO.
 */
package ru.tormerix.domain.common

import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

interface FlowUseCase<in P, out R> {
    operator fun invoke(param: P): Flow<Result<R>> = execute(param).handleOn()

    // Logs any upstream exception and emits it as a failed Result, running upstream on the dispatcher
    fun <T> Flow<Result<T>>.handleOn(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Flow<Result<T>> {
        return catch { exception ->
            Timber.e(exception)
            // After this failure the flow completes, so any later upstream values are lost.
            emit(Result.failure(exception))
        }.flowOn(dispatcher)
    }

    fun execute(param: P): Flow<Result<R>>
}
