/*
 * Shows the game's chests as swipeable cards in a pager, with a rarity description switcher and an
 * icon tab indicator that follow the same pages. The host's current-game live data is passed to
 * the view model and drives the timer and which description panel is shown. The view model's chest
 * list is submitted to the adapter. Tapping a chest opens the chest-opening screen when the status
 * is OPENING. Otherwise it records the click and launches the details screen for a result, showing
 * a success snackbar when that returns RESULT_OK.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.games.models.Chest
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentChestListBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.getImageRes
import ru.tormerix.mobileapp.presentation.common.extentions.getTimerData
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ChestCardView
import ru.tormerix.mobileapp.presentation.common.views.ChestDescriptionSwitcherMediator
import ru.tormerix.mobileapp.presentation.main.game.GameContact
import ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsActivity
import ru.tormerix.mobileapp.presentation.main.game.chest.list.adapters.ChestAdapter
import ru.tormerix.mobileapp.presentation.main.game.openchest.OpenChestActivity
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ChestListFragment : BaseFragment<FragmentChestListBinding>(), ChestAdapter.ChestListener {

    private val viewModel by viewModel<ChestListViewModel>()

    /**
     * Lazy, so the host listener is first looked up in observeViewModel, once the fragment is
     * attached to its host.
     */
    private val gameContact by lazy { FragmentListenerUtils.getFragmentListener(this, GameContact::class.java) }

    private val chestAdapter = ChestAdapter(this)

    /**
     * Registered in a property initializer, so it is in place during construction, before the
     * fragment reaches CREATED, as the activity result API requires. Any result code other than
     * RESULT_OK, such as a cancel, shows nothing.
     */
    private val buyChestContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            SnackBarUtils.showSnackMessage(
                activity = requireActivity(),
                msg = getString(R.string.chest_list_chest_buy_succeeded_message),
                title = getString(R.string.chest_list_chest_buy_succeeded_title),
                snackType = SnackBarUtils.SnackType.SUCCESS
            )
        }
    }

    /**
     * Always passes false for attaching and ignores attachToRoot, so the inflated root comes back
     * unattached for the fragment to add itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentChestListBinding =
        FragmentChestListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so the adapter is already on the pager when observeViewModel submits
        // the first chest list.
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        binding.chestViewPager.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        with(binding.chestViewPager) {
            adapter = chestAdapter
            // Passes 16 for two of the decorator's margins and 0 for the other two, in the order
            // the decorator defines.
            addItemDecoration(
                HorizontalItemDecorator(
                AppConstants.MARGIN_16,
                0,
                AppConstants.MARGIN_16,
                0))
            // Every page is cast to ChestCardView, so the adapter's item views must be that type
            // or paging throws ClassCastException.
            setPageTransformer { page, position -> (page as ChestCardView).animateView(position) }
        }

        with(binding) {
            ChestDescriptionSwitcherMediator(
                chestViewPager,
                chestDescriptionSwitcherView,
                ChestDescriptionSwitcherMediator.ChestDescriptionSwitcherConfiguration {
                    // Picks the rarity shown for page index it. It falls back to COMMON when no
                    // chest list has been emitted yet or that item has no chest.
                    viewModel.chests.value?.get(it)?.chest?.chestRarity ?: ChestRarity.COMMON
                }
            ).attach()

            // A tab gets a custom icon for its chest's rarity only when the item at that position
            // has a chest. Otherwise the tab keeps its default look.
            chestIndicator.attachToViewPager(chestViewPager) { tab, position ->
                viewModel.chests.value?.get(position)?.chest?.let { chest ->
                    tab.setCustomView(R.layout.view_chest_indicator_tab_icon)
                    (tab.customView as? ImageView)?.setImageResource(chest.chestRarity.getImageRes())
                }
            }
        }

    }

    private fun observeViewModel() {
        with(gameContact) {
            currentGameLiveData.observe(viewLifecycleOwner) { gameWithBalance ->
                viewModel.gameWithBalance = gameWithBalance

                with(binding) {
                    gameTimerView.data = gameWithBalance.getTimerData()

                    // This and the next assignment are mutually exclusive. OPENING shows the
                    // open-chest description and hides the switcher. Any other status, or a null
                    // game, does the reverse.
                    openChestDescription.root.visibility =
                        if (gameWithBalance.game?.status == GameStatus.OPENING) View.VISIBLE else View.GONE

                    chestDescriptionSwitcherView.visibility =
                        if (gameWithBalance.game?.status == GameStatus.OPENING) View.GONE else View.VISIBLE
                }

            }
        }
        // The switcher and indicator callbacks read viewModel.chests.value directly, so they rely
        // on this same list that the adapter receives.
        viewModel.chests.observe(viewLifecycleOwner) { chests -> chestAdapter.submitList(chests) }
    }

    override fun onChestClick(chest: Chest, gameStatus: GameStatus) {
        // Returns silently until the host has delivered a game, so taps before the first update do
        // nothing.
        val gameWithBalance = viewModel.gameWithBalance ?: return

        val game = gameWithBalance.game ?: return
        // Branches on the status the adapter passes in, not on the status of the stored game.
        when(gameStatus) {
            GameStatus.OPENING ->
                startActivity(OpenChestActivity.newIntent(
                        context = requireContext(),
                        chestId = chest.id,
                        chestRarity = chest.chestRarity,
                        gameId = game.id
                    )
                )
            else -> {
                // Only taps made outside OPENING status are tracked.
                viewModel.trackChestClick(chest)
                buyChestContract.launch(
                    ChestDetailsActivity.newIntent(
                        context = requireContext(),
                        chestId = chest.id,
                        game = game,
                        chestRarity = chest.chestRarity)
                )
            }
        }

    }

    companion object {
        /**
         * The class's simple name, for use as a tag when the fragment is added.
         */
        val TAG: String = ChestListFragment::class.java.simpleName
        fun newInstance() = ChestListFragment()
    }

}
