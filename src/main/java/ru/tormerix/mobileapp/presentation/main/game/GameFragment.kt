/*
 * Hosts the game screen: on every resume it sets the toolbar to zero height and asks GameViewModel
 * for the current game, then reacts to what the view model publishes. Game data updates the wallet
 * balance in the footer, errors go to the error view with a retry, and game events swap a result
 * fragment into layoutContainer. Footer clicks and clicks coming back from child screens are
 * forwarded to GameFragmentListener, while the view model's LiveData is exposed through the
 * contract interfaces it implements.
 */
package ru.tormerix.mobileapp.presentation.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentGameBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.game.chest.list.ChestListFragment
import ru.tormerix.mobileapp.presentation.main.game.nogame.NoGameFragment
import ru.tormerix.mobileapp.presentation.main.game.result.GameLooseFragment
import ru.tormerix.mobileapp.presentation.main.game.result.GameNotParticipatedFragment
import ru.tormerix.mobileapp.presentation.main.game.result.GameWinFragment
import ru.tormerix.mobileapp.presentation.main.playgame.PlayGameFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class GameFragment : BaseFragment<FragmentGameBinding>(), GameContact, GamePrizesContract,
    GameResultListener, GameWinFragment.GameWinListener {

    /**
     * Navigation requests that this fragment cannot handle itself and passes outward; prizes are
     * identified only by id.
     */
    interface GameFragmentListener {
        fun onHistoryGamesClick()
        fun onGameResultClick(gameId: String)
        fun onUserPrizeClick(prizeId: String)
        fun onWalletClick()
    }

    companion object {
        /**
         * Used by the fragment-replacement helpers to find an existing instance of this screen.
         */
        val TAG: String = GameFragment::class.java.simpleName

        fun newInstance() = GameFragment()
    }

    private val viewModel: GameViewModel by viewModel()

    /**
     * Lazy, so the listener lookup runs on first use, in onResume or a click, when the fragment is
     * already attached.
     */
    private val toolbarListener = lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    private val listener = lazy {
        FragmentListenerUtils.getFragmentListener(this, GameFragmentListener::class.java)
    }

    /**
     * Both contract properties hand out the view model's LiveData directly, so every reader sees
     * the same emissions as this fragment.
     */
    override val currentGameLiveData: LiveData<GameWithBalance>
        get() = viewModel.currentGameLiveData

    override val userPrizes: LiveData<List<UserPrize>>
        get() = viewModel.userPrizes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the refresh layout as a FragmentGameBinding so its layout expressions can read the
        // view model and observe LiveData with this fragment as lifecycle owner.
        DataBindingUtil.bind<FragmentGameBinding>(binding.refreshLayout)?.run {
            this.viewModel = this@GameFragment.viewModel
            this.lifecycleOwner = this@GameFragment
        }

        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        toolbarListener.value.setToolbarState(ToolbarView.ToolbarState.ZeroHeight)
        // Runs on every resume, so returning from another screen always reloads the game.
        viewModel.fetchCurrentGame()
    }

    private fun initView() = binding.run {
        gameFooterLayout.gameRulesText.setOnClickListener {
            IntentUtils.launchBrowserIntent(requireContext(), getString(R.string.giveaway_conditions_link))
        }
        gameFooterLayout.historyText.setOnClickListener {
            listener.value.onHistoryGamesClick()
        }
        refreshLayout.setOnRefreshListener {
            // Inside binding.run this viewModel is the binding's nullable variable, set in
            // onViewCreated, not the fragment's property.
            viewModel?.fetchCurrentGame(fromRefresh = true)
        }
        gameFooterLayout.walletButton.setOnClickListener {
            listener.value.onWalletClick()
        }
        // The play screen lives in gameContainer, separate from layoutContainer, which
        // handleAction fills with result screens.
        replaceTopFragment(R.id.gameContainer, PlayGameFragment.TAG) {
            PlayGameFragment.newInstance()
        }
    }

    private fun observeViewModel() = viewModel.run {
        // Each game emission also stops the pull-to-refresh spinner started by the refresh
        // listener.
        currentGameLiveData.observe(viewLifecycleOwner) {
            binding.run {
                gameFooterLayout.walletButton.balance = it.userBalance
                refreshLayout.isRefreshing = false
            }
        }

        error.observe(viewLifecycleOwner) {
            // Events whose content comes back null are skipped, as is the null that clears the
            // error when a fetch starts.
            it?.contentIfNotHandled?.let { throwable ->
                binding.run {
                    refreshLayout.isRefreshing = false
                    ErrorViewHandler.handle(layoutError, throwable) {
                        // The retry reloads without the fromRefresh flag that a pull-to-refresh
                        // passes.
                        fetchCurrentGame()
                    }
                }
            }
        }

        gameEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                handleAction(this)
            }
        }

        // The footer is hidden while the error state is shown
        contentState.observe(viewLifecycleOwner) {
            binding.gameFooterLayout.root.visibility = if (it == ContentState.ERROR) View.GONE else View.VISIBLE
        }
    }

    /**
     * The when is the function's expression, so it must cover every GameAction, and a new action
     * type needs a branch here before this compiles.
     */
    private fun handleAction(action: GameAction) = when (action) {
        is GameAction.ShowChestList -> replaceTopFragment(R.id.layoutContainer, ChestListFragment.TAG) {
            ChestListFragment.newInstance()
        }
        is GameAction.ShowGameLoose -> replaceTopFragment(
            R.id.layoutContainer, GameLooseFragment.TAG) {
            GameLooseFragment.newInstance()
        }
        is GameAction.ShowGameWin -> replaceTopFragment(
            R.id.layoutContainer, GameWinFragment.TAG) {
            GameWinFragment.newInstance()
        }
        is GameAction.ShowNotParticipated -> replaceTopFragment(
            R.id.layoutContainer,
            GameNotParticipatedFragment.TAG
        ) {
            GameNotParticipatedFragment.newInstance()
        }
        is GameAction.ShowNoGame -> replaceTopFragment(R.id.layoutContainer, NoGameFragment.TAG) {
            NoGameFragment.newInstance()
        }
    }

    /**
     * Both child callbacks go to the same GameFragmentListener; a prize click sends only prize.id.
     */
    override fun onGameResultsClick(gameId: String) {
        listener.value.onGameResultClick(gameId)
    }

    override fun onPrizeClick(prize: UserPrize) {
        listener.value.onUserPrizeClick(prize.id)
    }

    /**
     * Inflates with attachToRoot set to false whatever value is passed in, leaving the fragment
     * manager to attach the view.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentGameBinding = FragmentGameBinding.inflate(inflater, container, false)
}
