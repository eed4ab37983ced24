/*
 * Shows the user's game history as a list. The layout is bound to HistoryGamesViewModel, whose
 * games LiveData feeds HistoryGameAdapter, and whose error events show an error view with a retry
 * that reloads the history. Clicks on a game result or a prize come back from the adapter through
 * this fragment and go on to a HistoryGameFragmentListener found by FragmentListenerUtils. The
 * toolbar is set on every resume, and its back action goes to ParentFragmentListener.
 */
package ru.tormerix.mobileapp.presentation.main.game.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentHistoryGamesBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.history.adapters.HistoryGameAdapter
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class HistoryGamesFragment : BaseFragment<FragmentHistoryGamesBinding>(),
    HistoryGameAdapter.HistoryGameAdapterListener {

    companion object {

        val TAG: String = HistoryGamesFragment::class.java.simpleName

        fun newInstance() = HistoryGamesFragment()
    }

    private val viewModel by viewModel<HistoryGamesViewModel>()

    private val gamesAdapter = HistoryGameAdapter(this)

    /**
     * Lazy, so the listener lookup waits until first use. That first use is a click, after the
     * fragment is attached.
     */
    private val listener by lazy {
        FragmentListenerUtils.getFragmentListener(
            this,
            HistoryGameFragmentListener::class.java
        )
    }

    private val parentFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java)
    }

    private val toolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    /**
     * Built once, on first resume, because getString needs an attached fragment. The same state is
     * then reused on later resumes.
     */
    private val toolbarState by lazy {
        ToolbarView.ToolbarState.TitleWithBack(
            getString(R.string.history_games_toolbar_title),
            { parentFragmentListener.onBackPressed() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view that is already inflated so the layout can use the view model. Setting
        // the lifecycle owner lets layout expressions follow LiveData changes.
        val binding = DataBindingUtil.bind<FragmentHistoryGamesBinding>(view)
        binding?.let {
            it.viewModel = viewModel
        }
        binding?.setLifecycleOwner(viewLifecycleOwner)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the toolbar shows this screen's title and back action again
        // after another screen has changed it.
        toolbarListener.setToolbarState(toolbarState)
    }

    override fun onDestroyView() {
        binding.gamesRecycler.adapter = null
        super.onDestroyView()
    }

    private fun initView() = with(binding) {
        gamesRecycler.apply {
            adapter = gamesAdapter
            addItemDecoration(
                VerticalDecoration(
                    AppConstants.MARGIN_16,
                    AppConstants.MARGIN_24,
                    AppConstants.MARGIN_36,
                    AppConstants.MARGIN_24
                )
            )
        }
    }

    private fun observeViewModel() {
        viewModel.games.observe(viewLifecycleOwner) { gamesAdapter.submitList(it) }

        // contentIfNotHandled gives each error once, so a re-created view does not show an old
        // error again.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Shows the error and retries loading the history on demand
                ErrorViewHandler.handle(binding.errorView, it) { viewModel.fetchHistoryGames() }
            }
        }
    }

    override fun onGameResultClick(gameId: String) = listener.onOpenGameResults(gameId)
    override fun onPrizeClick(productId: String, categoryId: String) =
        listener.onChestPrizeClick(productId, categoryId)

    /**
     * Always passes false for attachToRoot, whatever the caller asks, so the inflater never adds
     * the view to the container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) =
        FragmentHistoryGamesBinding.inflate(inflater, container, false)

    /**
     * Must be implemented by the host that FragmentListenerUtils resolves. It receives the ids
     * from the adapter unchanged.
     */
    interface HistoryGameFragmentListener {
        fun onChestPrizeClick(productId: String, categoryId: String)
        fun onOpenGameResults(gameId: String)
    }
}
