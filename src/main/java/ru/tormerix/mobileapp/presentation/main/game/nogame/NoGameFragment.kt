/*
 * Binds a game timer view to the current game published by a GameContact listener. After the view
 * is created, the fragment observes that LiveData, turns each game into timer data, and passes it
 * to the timer view, which is shown only while that data is non-null.
 */
package ru.tormerix.mobileapp.presentation.main.game.nogame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.tormerix.mobileapp.databinding.FragmentNoGameBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getTimerData
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.game.GameContact
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class NoGameFragment :
    BaseFragment<FragmentNoGameBinding>() {

    companion object {
        val TAG = NoGameFragment::class.java.simpleName
        fun newInstance(): NoGameFragment {
            return NoGameFragment()
        }
    }

    /**
     * Resolved lazily on first access, so the lookup runs when observeContract starts observing,
     * not when the fragment is constructed.
     */
    private val gameContact: GameContact by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameContact::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeContract()
    }

    private fun observeContract() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched without a view.
        gameContact.currentGameLiveData.observe(viewLifecycleOwner) { game ->
            val timerData = game.getTimerData()
            binding.gameTimerView.apply {
                data = timerData
                isVisible = timerData != null
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentNoGameBinding {
        return FragmentNoGameBinding.inflate(inflater, container, false)
    }
}
