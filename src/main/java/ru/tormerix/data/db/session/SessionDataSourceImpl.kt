/*
 * Bridges the Room session table and the domain Session model. Reads take the newest row, either
 * as a Flow or as a single suspend call. Writes append a new row instead of updating an existing
 * one.
 */
package ru.tormerix.data.db.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.model.Session

class SessionDataSourceImpl(private val dao: SessionDao) : SessionDataSource {

    override fun getSession(): Flow<Session> = dao.getLastSession().map { it.toDomain() }

    override suspend fun getSessionEager(): Session = dao.getLastSessionEager().toDomain()

    override fun saveSession(session: Session) {
        dao.createSession(session.toData())
    }

    override fun clearSessions() {
        dao.clearSessions()
    }

    /**
     * A null row means there is no stored session and maps to Session.empty(). Country.valueOf
     * throws if the stored name matches no constant.
     */
    private fun SessionEntity?.toDomain(): Session =
        if (this == null) Session.empty()
        else Session(
            isLogged,
            type,
            loginType,
            tempToken,
            accessToken,
            refreshToken,
            userId,
            userPhone,
            Country.valueOf(country))

    /**
     * A null id lets Room generate the key, so each save gets a higher id than any earlier row and
     * becomes the current session.
     */
    private fun Session.toData(): SessionEntity = SessionEntity(null,
        isLogged,
        type,
        loginType,
        tempToken,
        accessToken,
        refreshToken,
        userId,
        userPhone,
        country.name)
}
