/*
 * Shows a game's results as pages in a pager that cannot be swiped, one page per item of the view
 * model's chestResults, under a tab indicator whose icons follow each item's kind. The view model
 * is built from the game id that newInstance stores. Its chestResults drive the adapter, and its
 * error events drive an error view with a retry action. Prize clicks are forwarded to the host's
 * GameResultsFragmentListener, "show all winners" opens a dialog, and the toolbar is reset on
 * every resume.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentGameResultsBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.extentions.getImageRes
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.result.adapters.PrizesAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.adapters.GameResultsAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.adapters.PrizeAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.model.GameResultData
import ru.tormerix.mobileapp.presentation.main.game.winners.model.PrizeUi
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class GameResultsFragment :
    BaseFragment<FragmentGameResultsBinding>(),
    PrizesAdapter.PrizesAdapterListener,
    GameResultsAdapter.GameResultsAdapterListener,
    PrizeAdapter.PrizeAdapterListener {

    /**
     * Both overrides return this fragment, so prize clicks from either list arrive at one of the
     * onPrizeClick overloads below.
     */
    override val userPrizesAdapterListener: PrizesAdapter.PrizesAdapterListener
        get() = this

    override val chestPrizeAdapterListener: PrizeAdapter.PrizeAdapterListener
        get() = this

    /**
     * The game id comes back from the arguments that newInstance sets. A fragment created any
     * other way passes null.
     */
    private val viewModel: GameResultsViewModel by viewModel {
        parametersOf(
            arguments?.get(KEY_GAME_ID)
        )
    }

    private val gameResultsAdapter = GameResultsAdapter(listener = this)

    /**
     * Resolved only on first use, not when the fragment is constructed.
     */
    private val listener by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameResultsFragmentListener::class.java)
    }
    private val parentFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java)
    }

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }
    private val toolbarState by lazy {
        ToolbarView.ToolbarState.TitleWithBack(
            title = getString(R.string.history_games_results),
            onBackClick = { parentFragmentListener.onBackPressed() },
        )
    }

    /**
     * attachToRoot is ignored and false is always passed, because the fragment manager attaches a
     * fragment's view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentGameResultsBinding.inflate(
        inflater,
        container,
        false,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(view) {
        super.onViewCreated(view, savedInstanceState)

        // The view is bound again so the layout's viewModel variable and lifecycle owner are set,
        // which lets layout expressions observe LiveData only while the view exists.
        DataBindingUtil.bind<FragmentGameResultsBinding>(view)?.apply {
            viewModel = this@GameResultsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so the title and back action come back after another screen has
        // changed the toolbar.
        toolbarListener.setToolbarState(toolbarState)
    }

    override fun onDestroyView() {
        binding.chestResultViewPager.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.chestResultViewPager.also {
            it.isUserInputEnabled = false
            it.adapter = gameResultsAdapter
        }

        // Each tab's icon comes from the current chestResults item at the same position: a chest
        // shows its rarity image, and the user's own results show the profile icon. The tab gets
        // no custom view while chestResults is still null.
        binding.chestIndicator.attachToViewPager(binding.chestResultViewPager) { tab, position ->

            viewModel.chestResults.value?.get(position)?.let { result ->
                tab.setCustomView(R.layout.view_chest_indicator_tab_icon)
                (tab.customView as? ImageView)?.setImageResource(
                    when (result) {
                        is GameResultData.ChestResults -> result.chestRarity.getImageRes()
                        is GameResultData.SelfResults -> R.drawable.ic_profile
                    }
                )
            }
        }
    }

    private fun observeViewModel() {
        // An error is handled only when contentIfNotHandled returns content. Retry asks the view
        // model to fetch the results again.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { error ->
                ErrorViewHandler.handle(binding.errorView, error) {
                    viewModel.fetchGameResults()
                }
            }
        }

        viewModel.chestResults.observe(viewLifecycleOwner) {
            gameResultsAdapter.submitList(it)
        }
    }

    override fun onShowAllWinnersClick(position: Int) {
        // The adapter position is shifted down by one before the lookup, so page 1 asks for chest
        // index 0. The dialog is hosted by the child fragment manager.
        val winners = viewModel.getChestWinners(position - 1)

        AllWinnersFragment.create(winners).show(childFragmentManager, AllWinnersFragment.TAG)
    }

    /**
     * A UserPrize click passes only its id. A PrizeUi click, below, passes its product and
     * category ids instead.
     */
    override fun onPrizeClick(prize: UserPrize) {
        listener.onUserPrizeClick(prize.id)
    }

    override fun onPrizeClick(prize: PrizeUi) {
        listener.onChestPrizeClick(prize.productId, prize.categoryId)
    }

    companion object {
        val TAG: String = GameResultsFragment::class.java.simpleName

        private const val KEY_GAME_ID = "KEY_GAME_ID"

        fun newInstance(gameId: String): GameResultsFragment {
            return GameResultsFragment().apply {
                arguments = bundleOf(KEY_GAME_ID to gameId)
            }
        }
    }

    interface GameResultsFragmentListener {
        fun onUserPrizeClick(prizeId: String)
        fun onChestPrizeClick(productId: String, categoryId: String)
    }
}
