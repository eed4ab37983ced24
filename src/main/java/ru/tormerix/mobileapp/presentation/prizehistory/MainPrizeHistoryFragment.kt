/*
 * Hosts the prize history section in its own child container. It watches the prize list in its
 * view model and swaps in either the list or an empty-state screen. It then handles the clicks
 * those children report by pushing prize, product detail and catalog screens. Child screens reach
 * shared data through the contract methods, which return the view model's own LiveData. Back
 * presses go to the activity-wide cabinet view model, and load errors show an error layout whose
 * retry reloads the data.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentPrizeHistoryMainBinding
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class MainPrizeHistoryFragment : BaseFragment<FragmentPrizeHistoryMainBinding>(),
    PrizesContract,
    PrizeListener,
    ParentFragmentListener,
    PrizeFragment.PrizeFragmentListener,
    CurrentGameContract,
    CatalogDetailsFragment.CatalogDetailsListener,
    CatalogAdapter.CatalogListListener {
    /**
     * Scoped to this fragment through Koin, while personalCabinetViewModel is shared with the host
     * activity and its other fragments.
     */
    private val viewModel: PrizesHistoryViewModel by viewModel()
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()

    companion object {
        val TAG: String = MainPrizeHistoryFragment::class.java.simpleName
        fun newInstance() = MainPrizeHistoryFragment()
    }

    /**
     * These contract methods let child fragments observe the same LiveData this fragment watches,
     * without needing a view model of their own.
     */
    override val currentGame: LiveData<Game?> get() = viewModel.currentGame

    override val prizes: LiveData<List<WonPrize>> get() = viewModel.prizesData

    /**
     * attachToRoot is ignored and false is passed because the fragment manager adds the returned
     * view to the container itself. Attaching it here would give the view a parent too early.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPrizeHistoryMainBinding = FragmentPrizeHistoryMainBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout root so the layout's expressions read this view model. Setting
        // viewLifecycleOwner lets bound LiveData update and stop when the view is destroyed.
        DataBindingUtil.bind<FragmentPrizeHistoryMainBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@MainPrizeHistoryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        observeViewModel()
    }

    override fun onBackPressed() {
        personalCabinetViewModel.goBack()
    }


    private fun observeViewModel() {
        // getContentIfNotHandled yields each error only once, so a recreated view that observes
        // again does not show an error that was already handled. The retry action refetches the
        // data.
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent.getContentIfNotHandled()?.let { errorDomain ->
                ErrorViewHandler.handle(binding.layoutError, errorDomain) {
                    viewModel.fetchData()
                }
            }
        }

        // Each emission replaces the top child screen and adds it to the back stack. A null or
        // empty list shows the no-prizes screen, and anything else shows the history list.
        viewModel.prizesData.observe(viewLifecycleOwner) { prizes ->
            if (prizes.isNullOrEmpty()) {
                openNoPrizes()
            } else {
                openPrizes()
            }
        }
    }

    private fun openPrizes() {
        replaceTopFragment(
            container = R.id.layoutContainer,
            fragmentTag = PrizeHistoryFragment.TAG,
            addToBackStack = true,
            block = { PrizeHistoryFragment.newInstance() }
        )
    }

    private fun openNoPrizes() {
        replaceTopFragment(
            container = R.id.layoutContainer,
            fragmentTag = NoPrizesFragment.TAG,
            addToBackStack = true,
            block = { NoPrizesFragment.create() }
        )
    }

    /**
     * Uses a literal tag, unlike the list screens.
     */
    override fun onPrizeClick(prizeId: String) {
        replaceTopFragment(
            container = R.id.layoutContainer,
            fragmentTag = "PrizeFragment",
            addToBackStack = true,
            block = { PrizeFragment.create(prizeId) }
        )
    }

    /**
     * Shared by onCatalogDetailClicked and onItemClicked. CatalogProductParams takes the category
     * id first and the product id second.
     */
    override fun openProductDetails(productId: String, categoryId: String) {
        replaceTopFragment(
            container = R.id.layoutContainer,
            addToBackStack = true,
            block = {
                CatalogDetailsFragment.newInstance(CatalogProductParams(categoryId, productId))
            }
        )
    }

    override fun onCatalogDetailClicked(catalogId: String, categoryId: String) {
        openProductDetails(catalogId, categoryId)
    }

    /**
     * Unlike the other screens, this one goes into R.id.fragmentContainer rather than this
     * fragment's layoutContainer.
     */
    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(
            container = R.id.fragmentContainer,
            addToBackStack = true,
            block = {
                CatalogListFragment.newInstance(categoryId, false)
            }
        )
    }

    /**
     * Opens the 3D link in the system browser through IntentUtils instead of inside the app.
     */
    override fun on3dVisualizationClicked(link: String) {
        IntentUtils.launchBrowserIntent(requireContext(), link)
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        openProductDetails(catalog.id, catalog.categoryId)
    }

    interface MainPrizeHistoryListener {
        fun onToolbarBackPressed()
    }

}
