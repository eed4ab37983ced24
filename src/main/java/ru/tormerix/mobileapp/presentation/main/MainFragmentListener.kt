/*
 * Contract a host implements so the main fragment can observe content state, one-shot errors and
 * the current session, and ask for a data reload.
 */
package ru.tormerix.mobileapp.presentation.main

import androidx.lifecycle.LiveData
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.presentation.views.state.ContentState

interface MainFragmentListener : MainScreenListener {

    fun getContentState(): LiveData<ContentState>

    fun getError(): LiveData<Event<Throwable>>

    fun getCurrentSession(): LiveData<Session>

    fun fetchData(fromRefresh: Boolean = false)
}
