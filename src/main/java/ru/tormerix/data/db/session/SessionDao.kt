/*
 * Room access to the session table, where the row with the highest id is the current session.
 */
package ru.tormerix.data.db.session

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    /**
     * The Flow re-emits on each table change and gives null once the table is empty.
     */
    @Query("SELECT * FROM session ORDER BY id DESC LIMIT 1")
    fun getLastSession(): Flow<SessionEntity?>

    @Query("SELECT * FROM session ORDER BY id DESC LIMIT 1")
    suspend fun getLastSessionEager(): SessionEntity?

    @Insert
    fun createSession(entity: SessionEntity): Long

    @Query("DELETE FROM session")
    fun clearSessions()
}
