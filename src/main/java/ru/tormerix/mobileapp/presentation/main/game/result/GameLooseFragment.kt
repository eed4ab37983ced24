/*
 * Shows the losing-result screen of a game: after the view is created it wires a click on the
 * winners-list text and keeps a timer view in step with the current game from the host's
 * GameContact. Both host interfaces are resolved lazily, on first use during view setup.
 */
package ru.tormerix.mobileapp.presentation.main.game.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.tormerix.mobileapp.databinding.FragmentGameLooseBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getTimerData
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.game.GameContact
import ru.tormerix.mobileapp.presentation.main.game.GameResultListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class GameLooseFragment : BaseFragment<FragmentGameLooseBinding>() {

    companion object {
        val TAG = GameLooseFragment::class.java.simpleName

        fun newInstance() = GameLooseFragment()
    }

    private val gameContract: GameContact by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameContact::class.java)
    }
    private val gameResultListener: GameResultListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameResultListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun initView() = with(binding) {
        listWinnersText.setOnClickListener {
            // Reads the game at click time; if none is published yet, or it lacks a game or an id,
            // the click does nothing.
            gameContract.currentGameLiveData.value?.game?.id?.let { id ->
                gameResultListener.onGameResultsClick(id)
            }
        }
    }

    private fun observeData() = with(binding) {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated view
        // registers a new one.
        gameContract.currentGameLiveData.observe(viewLifecycleOwner) {
            val timerData = it.getTimerData()
            gameTimerView.data = timerData
            // A null timer result hides the view rather than leaving an empty timer on screen.
            gameTimerView.isVisible = timerData != null
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGameLooseBinding {
        return FragmentGameLooseBinding.inflate(inflater, container, false)
    }
}
