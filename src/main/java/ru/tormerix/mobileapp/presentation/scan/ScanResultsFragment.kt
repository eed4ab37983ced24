/*
 * Shows the products found for one receipt and lets the user add them. The product list comes from
 * the hosting listener's foundProducts LiveData, and the receipt id reaches the view model through
 * the fragment arguments. The add button calls the view model; its success count goes back to the
 * listener, and errors appear as a snackbar. onAttach must set callback before initObservers reads
 * it in onViewCreated.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentScanResultsBinding
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.main.ProductsAdapter
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ScanResultsFragment : BaseFragment<FragmentScanResultsBinding>() {

    /**
     * The id is read from the arguments when the view model is first created; it is null unless
     * the fragment was built through create.
     */
    private val viewModel: ScanResultsViewModel by viewModel {
        parametersOf(arguments?.getString(KEY_RECEIPT_ID))
    }
    private val productAdapter: ProductsAdapter = ProductsAdapter()
    private val titleAdapter: ScanResultTitleAdapter = ScanResultTitleAdapter()
    /**
     * Assigned in onAttach, which runs before onViewCreated, so initObservers can safely read it.
     */
    private lateinit var callback: ScanResultsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = FragmentListenerUtils.getFragmentListener(this, ScanResultsListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initView()
    }

    private fun initView() {
        // The title row comes first, then the product rows, all in one RecyclerView.
        binding.recyclerProducts.adapter = ConcatAdapter(titleAdapter, productAdapter)
        val pageItemDecorMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
        binding.recyclerProducts.addItemDecoration(
            SimpleEmptySpaceDecoration(
                pageItemDecorMargin, pageItemDecorMargin, pageItemDecorMargin, false, true, true
            )
        )
        binding.fabAdd.setOnClickListener { viewModel.addProducts() }
    }

    private fun initObservers() {
        // The found products come from the hosting screen, not from the view model
        callback.foundProducts.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // A null or empty list is ignored, so the previous count and items stay on screen.
                titleAdapter.updateProductCount(list.size)
                productAdapter.submitList(list)
            }
        }

        // An event that was already handled returns null, so one error is not shown again when the
        // observer re-attaches.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                SnackBarUtils.handleError(error, requireActivity())
            }
        }

        viewModel.successLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { count ->
                callback.onAddProductsSuccess(count)
            }
        }
    }

    /**
     * attachToRoot is ignored and false is always passed, because the fragment manager attaches
     * the view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean,
    ) = FragmentScanResultsBinding.inflate(inflater, container, false)

    companion object {

        private const val KEY_RECEIPT_ID = "receipt.id"

        fun create(receiptId: String) =
            ScanResultsFragment().apply {
                // Keeping the id in arguments lets it survive fragment recreation.
                arguments = bundleOf(KEY_RECEIPT_ID to receiptId)
            }
    }
}
