package ru.tormerix.domain.session

import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.session.model.Session

interface SessionDataSource {
    fun getSession(): Flow<Session>
    /**
     * Suspends until a non-null Session is available.
     */
    suspend fun getSessionEager(): Session
    fun clearSessions()
    fun saveSession(session: Session)
}
