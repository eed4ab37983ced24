/*
 * Lists catalog categories from CatalogCategoryViewModel in a RecyclerView and shows load errors
 * with a retry action. Listeners are resolved in onAttach, before onViewCreated first touches the
 * lazily built adapter, which needs categoryListener when it is created. After the view is
 * inflated, the inner layoutRoot is data-bound to the view model. LiveData observers then feed new
 * lists to the adapter and errors to the error view. Each onResume resets the host toolbar to the
 * catalog title with a search action.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogCategoryBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.CatalogSearchListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class CatalogCategoryFragment : Fragment() {

    lateinit var binding: FragmentCatalogCategoryBinding

    private val viewModel: CatalogCategoryViewModel by viewModel()

    /**
     * First read in initView, after onAttach has set categoryListener. Reading that lateinit field
     * any earlier would throw UninitializedPropertyAccessException.
     */
    private val catalogCategoryAdapter: CatalogCategoryAdapter by lazy {
        CatalogCategoryAdapter(categoryListener)
    }

    private lateinit var categoryListener: CatalogCategoryAdapter.CatalogCategoryListener

    /**
     * Resolved on the first search tap; when it is null the tap does nothing.
     */
    private val searchListener: CatalogSearchListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(
            this,
            CatalogSearchListener::class.java
        )
    }

    /**
     * Stays null when no ToolbarListener is found, and onResume then leaves the toolbar untouched.
     */
    private var toolbarListener: ToolbarListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCatalogCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<FragmentCatalogCategoryBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@CatalogCategoryFragment.viewModel
        }?.apply {
            // Giving a lifecycle owner lets LiveData-backed expressions in that layout refresh
            // while the view is alive.
            lifecycleOwner = this@CatalogCategoryFragment
        }

        initView()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here, before onViewCreated, because the adapter reads this field when it is lazily
        // created.
        categoryListener = FragmentListenerUtils.getFragmentListener(
            this,
            CatalogCategoryAdapter.CatalogCategoryListener::class.java
        )
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(
            this,
            ToolbarListener::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar shows this screen's title again whenever the
        // fragment comes back to the foreground.
        toolbarListener?.setToolbarState(
            ToolbarView.ToolbarState.CatalogMain(
                getString(R.string.catalog_category_title)
            ) { searchListener?.onSearchPressed() }
        )
    }

    override fun onDestroyView() {
        binding.recyclerCategories.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.recyclerCategories
            .adapter = catalogCategoryAdapter
        binding.recyclerCategories
            .addItemDecoration(VerticalDecoration(0, 0, AppConstants.MARGIN_16, 0))
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.catalogCategory.observe(viewLifecycleOwner) {
            catalogCategoryAdapter.submitList(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Only non-null content reaches ErrorViewHandler, together with a retry action that
            // calls viewModel.retry().
            it.contentIfNotHandled?.let { error ->
                ErrorViewHandler.handle(
                    binding.layoutError,
                    error
                ) { viewModel.retry() }
            }
        }
    }

    companion object {
        /**
         * The simple class name, usable as a tag when adding this fragment.
         */
        val TAG: String = CatalogCategoryFragment::class.java.simpleName
        fun newInstance() = CatalogCategoryFragment()
    }

}
