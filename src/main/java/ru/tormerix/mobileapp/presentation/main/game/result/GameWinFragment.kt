/*
 * Shows the winning-result screen: a horizontal list of the user's prizes, a timer for the current
 * game and a link to the winners list. Four host interfaces are resolved lazily;
 * GamePrizesContract and GameContact supply data through LiveData. Prize clicks travel from
 * PrizesAdapter back to this fragment and on to GameWinListener, while winners-list clicks go to
 * GameResultListener with the game id. initView must run before observeData, because it creates
 * the layout manager that the prize observer later resizes.
 */
package ru.tormerix.mobileapp.presentation.main.game.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.databinding.FragmentGameWinBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.SpanningLinearLayoutManager
import ru.tormerix.mobileapp.presentation.common.extentions.getTimerData
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.game.GameContact
import ru.tormerix.mobileapp.presentation.main.game.GamePrizesContract
import ru.tormerix.mobileapp.presentation.main.game.GameResultListener
import ru.tormerix.mobileapp.presentation.main.game.result.adapters.PrizesAdapter
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class GameWinFragment : BaseFragment<FragmentGameWinBinding>(), PrizesAdapter.PrizesAdapterListener {

    interface GameWinListener {

        fun onPrizeClick(prize: UserPrize)
    }

    companion object {
        private const val SPAN_COUNT_ONE = 1
        private const val SPAN_COUNT_TWO = 2

        val TAG = GameWinFragment::class.java.simpleName

        fun newInstance() = GameWinFragment()
    }

    /**
     * Kept so the prize observer can change the span count after the list is shown; it stays null
     * until createLayoutManager runs.
     */
    private var prizesLayoutManager: SpanningLinearLayoutManager? = null
    /**
     * Created with the fragment rather than with the view, so one adapter instance serves every
     * view the fragment creates.
     */
    private val prizesAdapter = PrizesAdapter(this@GameWinFragment)
    private val listener: GameWinListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameWinListener::class.java)
    }
    private val gamePrizesContract: GamePrizesContract by lazy {
        FragmentListenerUtils.getFragmentListener(this, GamePrizesContract::class.java)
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

    override fun onDestroyView() {
        binding.prizesRecycler.adapter = null
        prizesLayoutManager = null
        super.onDestroyView()
    }

    private fun initView() = with(binding) {
        prizesRecycler.adapter = prizesAdapter
        prizesRecycler.layoutManager = createLayoutManager()
        prizesRecycler.addItemDecoration(
            HorizontalItemDecorator(
                left = AppConstants.MARGIN_16,
                top = AppConstants.MARGIN_16,
                right = AppConstants.MARGIN_16,
                bottom = AppConstants.MARGIN_16
            )
        )
        listWinnersText.setOnClickListener {
            // Reads the game at click time; without a published game or id the click does nothing.
            gameContract.currentGameLiveData.value?.game?.id?.let { id ->
                gameResultListener.onGameResultsClick(id)
            }
        }
    }

    private fun observeData() = with(binding) {
        // An empty list is ignored, leaving whatever list and span count were shown before;
        // otherwise the span count is min(2, size), so one prize gives 1 and three prizes give 2.
        gamePrizesContract.userPrizes.observe(viewLifecycleOwner) { prizes ->
            if (prizes.isEmpty()) return@observe
            // At most two prizes share the visible width
            prizesLayoutManager?.spanCount = min(SPAN_COUNT_TWO, prizes.size)
            prizesAdapter.submitList(prizes)
        }
        gameContract.currentGameLiveData.observe(viewLifecycleOwner) {
            val timerData = it.getTimerData()
            gameTimerView.data = timerData
            gameTimerView.isVisible = timerData != null
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // Starts at one span until prizes arrive and the observer sets the real count; every
        // horizontal margin, including the first and last, is 16.
        val layoutManager =
            SpanningLinearLayoutManager(context = requireContext(), orientation = RecyclerView.HORIZONTAL, spanCount = SPAN_COUNT_ONE, itemsMarginParams = SpanningLinearLayoutManager.ItemMarginParams.Horizontal(
                horizontalMargin = AppConstants.MARGIN_16,
                firstStartMargin = AppConstants.MARGIN_16,
                lastEndMargin = AppConstants.MARGIN_16
            )
            )
        prizesLayoutManager = layoutManager
        return layoutManager
    }

    /**
     * Forwards the adapter's click unchanged to the host's GameWinListener.
     */
    override fun onPrizeClick(prize: UserPrize) {
        listener.onPrizeClick(prize)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGameWinBinding {
        return FragmentGameWinBinding.inflate(inflater, container, false)
    }
}
