/*
 * Turns two domain flows into LiveData for the game screen: app events, each wrapped in an Event,
 * and the onboarding-shown flag.
 */
package ru.tormerix.mobileapp.presentation.main.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.AppEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.CurrentGameInteractor

class MainGameFragmentViewModel(
    appEventManager: AppEventManager,
    gameInteractor: CurrentGameInteractor,
) : ViewModel() {

    /**
     * asLiveData collects the flow only while this LiveData has active observers, and stops after
     * a timeout once none remain.
     */
    val appEvent: LiveData<Event<AppEvent>> = appEventManager.observeEvents()
        .map { Event(it) }
        .asLiveData()

    val isOnBoardingShown: LiveData<Boolean> = gameInteractor.onBoardingShown.asLiveData()
}
