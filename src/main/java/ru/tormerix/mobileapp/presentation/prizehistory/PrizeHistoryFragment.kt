/*
 * Lists the user's prizes and offers a button that leads to the currently running giveaway. All
 * data and navigation go through host contracts found lazily via FragmentListenerUtils. A prizes
 * LiveData feeds the PrizeAdapter, and a current-game LiveData drives the button's visibility and
 * an extra bottom spacing decoration. Item taps go to PrizeListener and button taps go to
 * GameFragmentListener. The toolbar is put into its back state on each resume.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentPrizeHistoryBinding
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.GameFragmentListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class PrizeHistoryFragment :
    BaseFragment<FragmentPrizeHistoryBinding>() {

    companion object {
        val TAG: String = PrizeHistoryFragment::class.java.simpleName
        fun newInstance() = PrizeHistoryFragment()
    }

    /**
     * The adapter is created with the fragment, not with its view, so it keeps its items across
     * view recreation. It reports taps as prize ids through onPrizeClick.
     */
    private val adapter = PrizeAdapter(::onPrizeClick)

    private val callback by lazy {
        FragmentListenerUtils.getFragmentListener(this, PrizesContract::class.java)
    }

    private val prizeCallback by lazy {
        FragmentListenerUtils.getFragmentListener(this, PrizeListener::class.java)
    }

    /**
     * These contracts are resolved on first access in observeLiveData or in a click, by which
     * point the fragment is attached.
     */
    private val gameContact by lazy { FragmentListenerUtils.getFragmentListener(this, CurrentGameContract::class.java) }

    private val gameFragmentListener by lazy { FragmentListenerUtils.getFragmentListener(this, GameFragmentListener::class.java) }

    private  val toolbarListener by lazy { FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java) }

    /**
     * This must stay a single lazy instance because removeItemDecoration matches the exact object
     * that was added. A fresh instance would never be removed. It adds bottom spacing to the last
     * item only.
     */
    private val bottomDecorator by lazy {
        SimpleEmptySpaceDecoration(
            0,
            resources.getDimensionPixelSize(R.dimen.prizes_bottom_margin),
            0,
            false,
            addAfterLast = true
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        toolbarListener.setToolbarState(
            ToolbarView.ToolbarState.Back {
                // The parent listener is resolved only when back is tapped.
                FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java).onBackPressed()
            }
        )
    }

    override fun onDestroyView() {
        binding.recyclerUserPrizes.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        with(binding) {
            val prizeItemMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
            // The per-item spacing decoration is added once each time the view is created.
            recyclerUserPrizes.adapter = adapter
            recyclerUserPrizes.addItemDecoration(
                SimpleEmptySpaceDecoration(
                    prizeItemMargin,
                    0,
                    0,
                    false
                )
            )
            fabNextGiveaway.setOnClickListener {
                openCurrentGiveaway()
            }
        }
    }

    private fun observeLiveData() {
        callback.prizes.observe(viewLifecycleOwner) {
            // Each emitted prizes list replaces the adapter's contents.
            adapter.submitList(it)
        }
        gameContact.currentGame.observe(viewLifecycleOwner) {
            // A null game or any status other than STARTED hides the button. For example, STARTED
            // shows the button and adds the bottom space, and any other value hides the button and
            // removes the space.
            binding.fabNextGiveaway.isVisible = it?.status == GameStatus.STARTED
            if(it?.status == GameStatus.STARTED) {
                binding.recyclerUserPrizes.removeItemDecoration(bottomDecorator)
                binding.recyclerUserPrizes.addItemDecoration(bottomDecorator)
            } else {
                binding.recyclerUserPrizes.removeItemDecoration(bottomDecorator)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentPrizeHistoryBinding.inflate(inflater, container, false)

    internal fun onPrizeClick(prizeId:String) {
        // Forwards the tapped prize id unchanged to the host PrizeListener.
        prizeCallback.onPrizeClick(prizeId)
    }



    private fun openCurrentGiveaway() {
        // The host's GameFragmentListener decides which game opens next.
        gameFragmentListener.openNextGame()
    }
}
