/*
 * Shows a not-logged-in user the products found for a scanned code, with a count header above the
 * list, and offers a log-in button. The host supplies both listeners through
 * FragmentListenerUtils. ScanResultsListener provides the found products as observable data.
 * AnonScanListener receives the log-in request along with the code that create stored in the
 * arguments.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentAnonScanResultBinding
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.main.ProductsAdapter
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Фрагмент с отображением списка найденных продуктов по коду для незалогиненного пользователя
 */

class AnonScanResultFragment: BaseFragment<FragmentAnonScanResultBinding>() {

    /**
     * Resolved lazily on first use, which happens in initObservers after the view exists.
     */
    private val callback by lazy {
        FragmentListenerUtils.getFragmentListener(this, ScanResultsListener::class.java)
    }

    private val anonCallback by lazy {
        FragmentListenerUtils.getFragmentListener(this, AnonScanListener::class.java)
    }

    private val productAdapter = ProductsAdapter()
    private val titleAdapter = ScanResultTitleAdapter(showHint = true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        // The header adapter comes first in the concatenated list, so the count sits above the
        // products.
        binding.recyclerProducts.adapter = ConcatAdapter(titleAdapter, productAdapter)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
        binding.recyclerProducts.addItemDecoration(
            SimpleEmptySpaceDecoration(
                margin,
                margin,
                margin,
                false,
                true,
                true
            )
        )
        binding.fabLogIn.setOnClickListener {
            // This is null if the fragment was built without create, since nothing else sets this
            // argument.
            val qrCode = arguments?.getString(KEY_QR_CODE)
            anonCallback.onLogIn(qrCode)
        }
    }

    private fun initObservers() {
        callback.foundProducts.observe(viewLifecycleOwner) {
            // Null or empty lists are skipped, so the header count and the list keep their
            // previous contents.
            if (it.isNullOrEmpty()) {
                return@observe
            }

            titleAdapter.updateProductCount(it.size)
            productAdapter.submitList(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentAnonScanResultBinding.inflate(inflater, container, false)

    companion object {

        private const val KEY_QR_CODE = "qr.code"

        // The literal key must stay equal to KEY_QR_CODE, or the log-in button will read null.
        fun create(qrCode: String): AnonScanResultFragment {
            return AnonScanResultFragment().apply {
                arguments = bundleOf(
                    "qr.code" to qrCode
                )
            }
        }
    }
}
