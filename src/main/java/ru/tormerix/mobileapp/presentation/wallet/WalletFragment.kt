/*
 * Shows the user's balance and two actions: scanning a product, gated by the camera permission,
 * and opening a reviews sheet. Tapping the add card requests CAMERA; once granted, an attempt is
 * tracked and ScanActivity is launched. On return, the view model is asked whether a product was
 * added, and a success is shown as a snackbar and then marked seen. The balance is refetched on
 * every resume and from the error view's retry. After a permanent denial, an explaining dialog can
 * send the user to the app settings.
 */
package ru.tormerix.mobileapp.presentation.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentWalletBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.dialogs.ExplainingPermissionDialog
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsFragment

class WalletFragment: BaseFragment<FragmentWalletBinding>(), ExplainingPermissionDialog.ExplainingScanPermissionDialogListener {

    companion object {
        val TAG: String = WalletFragment::class.java.simpleName

        fun newInstance(): WalletFragment = WalletFragment()
    }

    private val viewModel: WalletViewModel by viewModel()

    /**
     * Resolved on first use, in onResume or a back tap, so the lookup runs only while the fragment
     * is attached.
     */
    private val toolbarListener: ToolbarListener by lazy { FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java) }
    private val parentFragmentListener: ParentFragmentListener by lazy { FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java) }

    /**
     * Lazy because getString needs an attached context; the same state object is re-applied on
     * every resume.
     */
    private val toolbarState: ToolbarView.ToolbarState.TitleWithBack by lazy {
        ToolbarView.ToolbarState.TitleWithBack(getString(R.string.wallet_title)) {
            parentFragmentListener.onBackPressed()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The result code is ignored, so checkIfAdded also runs after
     * a cancelled scan.
     */
    private val openScanner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.checkIfAdded()
        }

    private val requirePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openScan()
        } else {
            val shouldShowRequestPermissionRationale =
                shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
            // no rationale after a denial means the permission is denied for good, so explain and offer the settings
            if (!shouldShowRequestPermissionRationale) {
                showExplainingDialog()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting viewLifecycleOwner lets LiveData in layout expressions update, tied to the
        // view's lifecycle rather than the fragment's.
        DataBindingUtil.bind<FragmentWalletBinding>(view)?.apply {
            this.viewModel = this@WalletFragment.viewModel
        }?.apply {
            this.lifecycleOwner = viewLifecycleOwner
        }

        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        toolbarListener.setToolbarState(toolbarState)
        // Fetched on each resume, not only at creation, so the balance refreshes after returning
        // from the scanner or settings.
        viewModel.fetchUserBalance()
    }


    private fun initView() {
        binding.addProductWalletActionCard.setOnClickListener {
            requirePermission.launch(android.Manifest.permission.CAMERA)
        }

        binding.makeReviewWalletActionCard.setOnClickListener {
            WalletReviewsFragment.create().show(childFragmentManager, WalletReviewsFragment.TAG)
        }

    }

    private fun observeViewModel() {
        viewModel.userBalance.observe(viewLifecycleOwner) {
            binding.walletButton.balance = it
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Nothing happens when contentIfNotHandled is null; the retry lambda only refetches
            // the balance.
            it.contentIfNotHandled?.let { throwable ->
                ErrorViewHandler.handle(binding.errorView, throwable) {
                    viewModel.fetchUserBalance()
                }
            }
        }

        viewModel.productAdded.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { productAddingResult ->
                if (productAddingResult.isAddSuccess) {
                    SnackBarUtils.showSnackMessage(
                        requireActivity(),
                        getString(R.string.scan_result_success_about, productAddingResult.coinsAmount),
                        getString(R.string.scan_result_success),
                        SnackBarUtils.SnackType.SUCCESS
                    )

                    viewModel.setProductAddedSeen()
                }
            }
        }
    }

    private fun openScan() {
        // Tracked only after the permission is granted, just before the scanner opens.
        viewModel.trackAttempt()

        openScanner.launch(ScanActivity.newInstance(requireContext()))
    }

    private fun showExplainingDialog() {
        ExplainingPermissionDialog.create(requireContext()).show(childFragmentManager, ExplainingPermissionDialog.TAG)
    }

    /**
     * Positive button of the explaining dialog, which this fragment shows through
     * childFragmentManager.
     */
    override fun onPositiveClick() {
        IntentUtils.launchOpenSettingsIntent(requireContext())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWalletBinding {
       // attachToRoot is ignored and false is always passed, because the fragment manager attaches
       // the returned view itself.
       return FragmentWalletBinding.inflate(inflater, container, false)
    }
}
