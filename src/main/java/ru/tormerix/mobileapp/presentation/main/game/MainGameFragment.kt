/*
 * Hosts the game section by swapping child fragments inside R.id.fragmentContainer. Once the view
 * exists, it observes MainGameFragmentViewModel: isOnBoardingShown chooses between the onboarding
 * screen and the game screen, and a HandleGamePush navigation event forces the game screen. The
 * fragment also acts as listener for its child screens, turning their clicks into
 * replaceTopFragment calls for the history, results, prize, wallet and catalog screens.
 * onBackPressed pops the child back stack.
 */
package ru.tormerix.mobileapp.presentation.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.appevents.events.AppEvent
import ru.tormerix.domain.appevents.events.NavigationEvent
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentMainGameBinding
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesFragment
import ru.tormerix.mobileapp.presentation.main.game.onboarding.GameOnBoardingFragment
import ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsFragment
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.wallet.WalletFragment

class MainGameFragment :
    BaseFragment<FragmentMainGameBinding>(),
    ParentFragmentListener,
    GameFragment.GameFragmentListener,
    HistoryGamesFragment.HistoryGameFragmentListener,
    GameResultsFragment.GameResultsFragmentListener,
    CatalogDetailsFragment.CatalogDetailsListener,
    CatalogAdapter.CatalogListListener {

    private val viewModel: MainGameFragmentViewModel by viewModel()

    companion object {

        val TAG: String = MainGameFragment::class.java.simpleName

        private const val KEY_GAME_ID = "KEY_GAME_ID"

        // gameId may be null, in which case the bundle still holds KEY_GAME_ID with a null value.
        fun newInstance(gameId: String? = null): MainGameFragment {
            return MainGameFragment().apply {
                arguments = bundleOf(KEY_GAME_ID to gameId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Both observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        with(viewModel) {
            // Each AppEvent is unwrapped through getContentIfNotHandled and passed on only when
            // that returns non-null.
            appEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let {
                    handleAppEvent(it)
                }
            }
            isOnBoardingShown.observe(viewLifecycleOwner) {
                if (it) {
                    // When onboarding has been shown and the visible child is WalletFragment, the
                    // observer returns early, so a new emission does not replace the wallet with
                    // the game screen.
                    val fragment = childFragmentManager.fragments.find { it.isVisible }
                    if (fragment is WalletFragment) return@observe
                    openGameFragment()
                } else {
                    // Onboarding not yet shown: GameOnBoardingFragment is placed in the container
                    // under its TAG.
                    this@MainGameFragment.replaceTopFragment(
                        R.id.fragmentContainer,
                        GameOnBoardingFragment.TAG,
                    ) {
                        GameOnBoardingFragment.newInstance()
                    }
                }
            }
        }
    }

    /**
     * Only HandleGamePush has an effect here; every other AppEvent is ignored.
     */
    private fun handleAppEvent(event: AppEvent) {
        when (event) {
            NavigationEvent.HandleGamePush -> {
                openGameFragment()
            }
            else -> {
                // Ignore
            }
        }
    }

    /**
     * Unlike the screens opened from listener callbacks, the game screen is placed without the
     * extra true argument those calls pass to replaceTopFragment.
     */
    private fun openGameFragment() {
        replaceTopFragment(
            R.id.fragmentContainer,
            GameFragment.TAG,
        ) {
            GameFragment.newInstance()
        }
    }

    /**
     * Shared by onOpenGameResults and onGameResultClick, so results opened from either callback go
     * through the same call.
     */
    private fun openGameResultFragment(gameId: String) {
        replaceTopFragment(
            R.id.fragmentContainer,
            GameResultsFragment.TAG,
            true,
        ) {
            GameResultsFragment.newInstance(gameId)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMainGameBinding {
        // Inflates without attaching to container; the fragment framework adds the returned root
        // view itself.
        return FragmentMainGameBinding.inflate(inflater, container, false)
    }

    /** Callback's /  listeners */
    override fun onHistoryGamesClick() {
        replaceTopFragment(
            R.id.fragmentContainer,
            HistoryGamesFragment.TAG,
            true,
        ) {
            HistoryGamesFragment.newInstance()
        }
    }

    /**
     * Pops one entry off the child back stack, returning to the screen that was below the current
     * child.
     */
    override fun onBackPressed() {
        childFragmentManager.popBackStack()
    }

    override fun onOpenGameResults(gameId: String) {
        openGameResultFragment(gameId)
    }

    override fun onGameResultClick(gameId: String) {
        openGameResultFragment(gameId)
    }

    override fun onUserPrizeClick(prizeId: String) {
        replaceTopFragment(
            R.id.fragmentContainer,
            "PrizeFragment",
            true,
        ) {
            PrizeFragment.create(prizeId)
        }
    }

    /**
     * Builds CatalogProductParams with the category first and the product second, then opens
     * product details under a null tag. onCatalogDetailClicked and onItemClicked reuse this path;
     * for example, an item with id "42" in category "7" becomes CatalogProductParams("7", "42").
     */
    override fun onChestPrizeClick(productId: String, categoryId: String) {
        val params = CatalogProductParams(categoryId, productId)
        replaceTopFragment(
            R.id.fragmentContainer,
            null,
            true,
        ) {
            CatalogDetailsFragment.newInstance(params)
        }
    }

    override fun onWalletClick() {
        replaceTopFragment(
            R.id.fragmentContainer,
            WalletFragment.TAG,
            true,
        ) {
            WalletFragment.newInstance()
        }
    }

    override fun onCatalogDetailClicked(catalogId: String, categoryId: String) {
        onChestPrizeClick(catalogId, categoryId)
    }

    /**
     * Opens the category list for categoryId, passing false as the second argument to
     * CatalogListFragment.newInstance, again under a null tag.
     */
    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(
            R.id.fragmentContainer,
            null,
            true,
        ) {
            CatalogListFragment.newInstance(categoryId, false)
        }
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        onChestPrizeClick(catalog.id, catalog.categoryId)
    }

    /**
     * The 3D link is handed to the browser through IntentUtils; no child fragment is involved.
     */
    override fun on3dVisualizationClicked(link: String) {
        IntentUtils.launchBrowserIntent(requireContext(), link)
    }
}
