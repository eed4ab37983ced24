/*
 * Shows the screen for a game the user did not take part in; its only behaviour is a timer view
 * fed from the current game that the host exposes through GameContact, which is looked up lazily
 * on first use in onViewCreated.
 */
package ru.tormerix.mobileapp.presentation.main.game.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.tormerix.mobileapp.databinding.FragmentGameNotParticipateBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getTimerData
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.game.GameContact
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class GameNotParticipatedFragment : BaseFragment<FragmentGameNotParticipateBinding>() {

    companion object {
        val TAG = GameNotParticipatedFragment::class.java.simpleName

        fun newInstance() = GameNotParticipatedFragment()
    }

    private val gameContact: GameContact by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameContact::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() = with(binding) {
        // Observed with viewLifecycleOwner, so each recreated view gets a fresh observer and none
        // outlives its view.
        gameContact.currentGameLiveData.observe(viewLifecycleOwner) {
            val timerData = it.getTimerData()
            gameTimerView.data = timerData
            // Hidden whenever getTimerData returns null, so a game without timer data shows no
            // timer.
            gameTimerView.isVisible = timerData != null
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGameNotParticipateBinding {
        return FragmentGameNotParticipateBinding.inflate(inflater, container, false)
    }
}
