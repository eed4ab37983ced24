package ru.tormerix.data.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.data.db.session.SessionDataSourceImpl
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.session.model.LoginType
import ru.tormerix.domain.session.model.Session

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionDataSourceImplTest {

    @Test
    fun `the last saved session is read back, and cleared sessions read as a guest`() = runBlocking {
        val dataSource = SessionDataSourceImpl(Database.build(RuntimeEnvironment.getApplication()).sessionDao())
        val user = Session.user("7", "access", "refresh", LoginType.PHONE, "79990001122", Country.KZ)

        withContext(Dispatchers.IO) {
            dataSource.saveSession(Session.empty())
            dataSource.saveSession(user)
        }
        assertEquals(user, dataSource.getSession().first())

        withContext(Dispatchers.IO) { dataSource.clearSessions() }
        assertFalse(dataSource.getSessionEager().isLogged)
    }
}
