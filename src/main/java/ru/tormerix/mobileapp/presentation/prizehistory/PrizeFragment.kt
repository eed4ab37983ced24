/*
 * Shows the details of one prize, whose id travels in the fragment arguments into a Koin-built
 * PrizeViewModel as its constructor parameter, and data-binds the layout to that view model. The
 * click handlers read the instruction URL and the product and category ids from the view model at
 * tap time. They then either open a browser or pass the ids to a host listener. Errors from the
 * view model appear in an error view whose retry calls fetchPrizeDetails, and each resume puts the
 * toolbar into its back state.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.mobileapp.databinding.FragmentPrizeBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class PrizeFragment : BaseFragment<FragmentPrizeBinding>() {

    /**
     * The host that implements this is found through FragmentListenerUtils, and it is called only
     * when both ids are non-null.
     */
    interface PrizeFragmentListener {
        fun openProductDetails(productId:String,categoryId:String)
    }


    companion object {
        private const val KEY_PRIZE_ID = "prize_id"
        const val TAG = "PrizeFragment"
        /**
         * The id is stored in the arguments bundle so it is still there when the fragment is
         * recreated, and the viewModel delegate reads it back under the same key.
         */
        fun create(prizeId:String): PrizeFragment = PrizeFragment().apply {
            arguments = bundleOf(KEY_PRIZE_ID to prizeId)
        }
    }

    private val viewModel by viewModel<PrizeViewModel> {
        // A missing argument becomes an empty string rather than null, so the view model always
        // gets a non-null id.
        parametersOf(arguments?.getString(KEY_PRIZE_ID).orEmpty())
    }

    private val toolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    /**
     * The host lookup is lazy and happens on the first image tap, when the fragment is attached.
     */
    private val listener by lazy {
        FragmentListenerUtils.getFragmentListener(this, PrizeFragmentListener::class.java)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The let skips setup when bind yields null. Setting viewLifecycleOwner ties the layout's
        // bound LiveData to the view's lifetime rather than the fragment's.
        DataBindingUtil.bind<FragmentPrizeBinding>(view)?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        initView()
        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        // The toolbar state is set on every resume, so returning to this screen restores the back
        // button. The parent listener is looked up only when back is tapped.
        toolbarListener.setToolbarState(
            ToolbarView.ToolbarState.Back {
                FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java).onBackPressed()
            }
        )

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentPrizeBinding.inflate(inflater, container, false)

    private fun initView() {
        with(binding) {
            buttonInstruction.setOnClickListener {
                // When instructionUrl is null the tap does nothing.
                IntentUtils.launchBrowserIntent(requireContext(), this@PrizeFragment.viewModel.instructionUrl ?: return@setOnClickListener )
            }

            imgProduct.setOnClickListener {
                val prizeListener = listener
                // A null productId or categoryId ends the handler silently, so the listener never
                // receives a partial pair.
                val productId = this@PrizeFragment.viewModel.productId ?: return@setOnClickListener
                val categoryId = this@PrizeFragment.viewModel.categoryId ?: return@setOnClickListener
                prizeListener.openProductDetails(productId,categoryId )
            }


        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            errorEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { error ->
                    ErrorViewHandler.handle(binding.viewError, error) { fetchPrizeDetails() }
                }
            }

        }
    }
}
