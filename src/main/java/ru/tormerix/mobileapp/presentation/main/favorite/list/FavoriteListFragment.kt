/*
 * Shows the user's favorite catalog items on top of the shared catalog list fragment, binding its
 * layout to FavoriteViewModel and asking that model to reload the list every time the screen
 * resumes. The view model's empty-state LiveData drives the empty layout, and its one-shot list
 * events scroll the list back to the top. The empty layout's action opens the authentication
 * screen. Basket, decrease and subscribe clicks are swallowed here.
 */
package ru.tormerix.mobileapp.presentation.main.favorite.list

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.databinding.FragmentCatalogListBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListFragment
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi

class FavoriteListFragment : BaseCatalogListFragment<FavoriteViewModel, FavoritePagingSource>() {
    override val viewModel: FavoriteViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root comes from the base class's binding, so super.onViewCreated must run
        // first; this second data binding exposes the view model to the layout and ties its
        // LiveData updates to the view lifecycle.
        DataBindingUtil.bind<FragmentCatalogListBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@FavoriteListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up favorites that changed on other screens while this one
        // was hidden.
        viewModel.onRefreshList()
    }

    override fun initView() {
        super.initView()
        // The paging source shows the empty state when loading fails as unauthorized, so this
        // action leads the user to sign in.
        binding.emptyLayout.setActionListener {
            AuthActivity.start(requireContext())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.emptyLayout.state = state
        }
        // Each event is read through getContentIfNotHandled, and a null result is skipped rather
        // than handled.
        viewModel.favoriteListEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(::handleAction)
        }
    }

    private fun handleAction(action: FavoriteListAction) = when (action) {
        is FavoriteListAction.ListUpdated -> {
            // After the list is updated, the user is brought back to its first item.
            binding.recyclerCatalog.scrollToPosition(0)
        }
    }

    // Basket and subscription actions are ignored in the favorite list
    override fun onBasketClicked(catalog: CatalogItemUi) = Unit
    override fun onDecreaseClicked(catalog: CatalogItemUi) = Unit
    override fun onSubscribeClicked(item: CatalogItemUi) = Unit

    companion object {
        val TAG: String = FavoriteListFragment::class.java.simpleName

        fun newInstance(): FavoriteListFragment {
            return FavoriteListFragment()
        }
    }
}
