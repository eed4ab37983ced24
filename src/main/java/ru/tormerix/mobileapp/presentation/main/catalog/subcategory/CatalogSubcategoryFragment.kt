/*
 * Shows the child categories of one catalog category as a list, with a toolbar whose back and
 * search buttons are passed on to listeners in the parent. The category is stored in the fragment
 * arguments and given to the Koin-built view model. The view model's subcategories LiveData fills
 * the adapter, and its error events show the error layout with a retry action. Listeners are found
 * in onAttach, which runs before onViewCreated first reads the lazy adapter that needs them.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.subcategory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.mobileapp.databinding.FragmentCatalogSubcategoryBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.CatalogSearchListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryAdapter
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class CatalogSubcategoryFragment : BaseFragment<FragmentCatalogSubcategoryBinding>() {
    /**
     * Set in onAttach and read only when subcategoryAdapter is first built, so it is always set
     * before the list exists.
     */
    private lateinit var categoryListener : CatalogCategoryAdapter.CatalogCategoryListener
    private var toolbarListener: ToolbarListener? = null

    companion object {
        private const val KEY_CATALOG_CATEGORY = "KEY_CATALOG_CATEGORY"

        val TAG = CatalogSubcategoryFragment::class.java.simpleName

        /**
         * The category goes into the arguments as a Serializable, and the viewModel delegate reads
         * it back from there. Without this argument, the cast in that delegate throws.
         */
        fun newInstance(catalogCategory: CatalogCategory) =
            CatalogSubcategoryFragment().apply {
                arguments = bundleOf(
                    KEY_CATALOG_CATEGORY to catalogCategory
                )
            }
    }

    /**
     * Looked up lazily on the first toolbar click. If no parent implements the listener, the value
     * is null and the click does nothing.
     */
    private val catalogListener: ParentFragmentListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, ParentFragmentListener::class.java)
    }

    private val searchListener: CatalogSearchListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, CatalogSearchListener::class.java)
    }

    private val viewModel by viewModel<CatalogSubcategoryViewModel> {
        parametersOf(arguments?.getSerializable(KEY_CATALOG_CATEGORY) as CatalogCategory)
    }

    /**
     * Lazy so the adapter is only built after onAttach has set categoryListener. One instance is
     * reused for every view this fragment creates.
     */
    private val subcategoryAdapter by lazy {
        CatalogCategoryAdapter(categoryListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the already inflated root view so layout expressions can see the view model and
        // follow the view's lifecycle. If bind returns null, both assignments are skipped.
        DataBindingUtil.bind<FragmentCatalogSubcategoryBinding>(binding.layoutRoot)
            ?.also {
                it.viewModel = viewModel
            }
            ?.also {
                it.lifecycleOwner = viewLifecycleOwner
            }

        initView()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        categoryListener =
            FragmentListenerUtils.getFragmentListener(this, CatalogCategoryAdapter.CatalogCategoryListener::class.java)
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen resets the header to this category's
        // name.
        toolbarListener?.setToolbarState(
            ToolbarView.ToolbarState.Category(
                title = viewModel.category.name,
                onBackClicked = {
                    catalogListener?.onBackPressed()
                },
                onSearchClicked = {
                    searchListener?.onSearchPressed()
                }
            )
        )
    }

    override fun onDestroyView() {
        binding.recyclerSubcategories.adapter = null
        super.onDestroyView()
    }

    private fun initView(): RecyclerView =
        binding.recyclerSubcategories.apply {
            adapter = subcategoryAdapter
            addItemDecoration(
                VerticalDecoration(0, 0, AppConstants.MARGIN_16, 0)
            )
        }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again on the next onViewCreated.
            subcategories.observe(viewLifecycleOwner) {
                subcategoryAdapter.submitList(it)
            }

            error.observe(viewLifecycleOwner) {
                // Only content that comes out of the event is shown. Retry calls the view model's
                // retry.
                it.getContentIfNotHandled()?.also { failure ->
                    ErrorViewHandler.handle(
                        binding.layoutError,
                        failure,
                        onRetry = {
                            retry()
                        }
                    )
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCatalogSubcategoryBinding =
        FragmentCatalogSubcategoryBinding.inflate(inflater, container, false)
}
