/*
 * Shows the outcome of a receipt QR scan and routes the user from it. When the launch intent
 * carries a code, the view model processes it and the results fragment opens at once; without a
 * code the activity hands off to the scanner and finishes. Later, openLiveData picks which
 * fragment replaces the top of layoutContainer: empty, full or anonymous results. errorLiveData
 * drives the error view, whose buttons lead to the scanner, the add-receipt flow or sign-in.
 * Fragments call back through the listener interfaces this class implements.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.common.ReceiptAlreadyAddedFailure
import ru.tormerix.domain.common.ReceiptNotFoundFailure
import ru.tormerix.domain.common.ReceiptProcessingUnavailableFailure
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.domain.common.WrongReceiptQrCodeFailure
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityScanResultBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.extentions.setupToolbar
import ru.tormerix.mobileapp.presentation.scan.dialogs.ScanNotSignInDialog
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.views.ErrorView

class ScanResultActivity : AppActivity(R.layout.activity_scan_result),
        EmptyScanResultsListener,
        ScanResultsListener,
        AnonScanListener,
        ScanNotSignInDialog.ScanNotSignInDialogListener {

    companion object {

        /**
         * Intent extra keys; only startWithCode fills them, so with start() both code and phone
         * stay null.
         */
        private const val KEY_PHONE = "phone"
        private const val KEY_CODE = "qr.code"

        fun newInstance(context: Context): Intent {
            return Intent(context, ScanResultActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(newInstance(context))
        }

        fun startWithCode(context: Context, phone: String?, code: String) {
            context.startActivity(
                newInstance(context)
                    .putExtra(KEY_PHONE, phone)
                    .putExtra(KEY_CODE, code)
            )
        }

    }

    private lateinit var binding: ActivityScanResultBinding
    /**
     * Lazy because binding is lateinit, so it must first be read after onCreate has assigned
     * binding.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(window, binding.layoutRoot)
    }
    private val viewModel by viewModel<ScanResultViewModel>()

    /**
     * Read once from the launch intent; null when no code was passed, which makes onCreate open
     * the scanner.
     */
    private val code by lazy { intent.getStringExtra(KEY_CODE) }
    private val phone by lazy { intent.getStringExtra(KEY_PHONE) }

    /**
     * Lets the result fragments, through the listener interface, observe the products loaded by
     * the shared view model.
     */
    override val foundProducts: LiveData<List<MainProduct.Product>>
        get() = viewModel.productsLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the inner layoutRoot so that layout's data-binding expressions get the view model
        // and follow this activity's lifecycle.
        DataBindingUtil.bind<ActivityScanResultBinding>(binding.layoutRoot)?.apply {
            lifecycleOwner = this@ScanResultActivity
            viewModel = this@ScanResultActivity.viewModel
        }

        setupEdgeToEdgeUI()

        val toolbar = binding.toolbar
        setupToolbar(toolbar, showHomeAsUp = true)

        // A code means a scan already happened, so it is processed here and the result fragment is
        // shown at once; otherwise the scanner starts and this activity finishes.
        if (code != null) {
            viewModel.processCode(code!!)
            openScanResult()
        } else {
            openScanner()
        }

        // Observers are set up after the first fragment choice, so later open events can replace
        // it.
        initObservers()
    }

    private fun setupEdgeToEdgeUI() {
        enableEdgeToEdge()

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Only the top status-bar inset sets the height of the coloured strip; the insets are
            // returned untouched so children still receive them.
            setupStatusBarProtection(statusBars.top)

            insets
        }

        configureSystemBarsAppearance()
    }

    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val statusBarProtection = View(this).apply {
            setBackgroundColor(getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }

        // Insets may be applied repeatedly; add the protection view only once
        if (binding.layoutRoot.findViewWithTag<View>("BAR_PROTECTION") == null) {
            // Index 0 puts the strip first among layoutRoot's children, beneath the views added
            // later in drawing order.
            binding.layoutRoot.addView(statusBarProtection, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        // Status bar icons follow the brand colour's brightness, while navigation bar icons always
        // use the light-appearance setting.
        val isHeaderLight = isColorLight(R.color.baseBrand)
        windowInsetsController.isAppearanceLightStatusBars = isHeaderLight
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    private fun isColorLight(colorRes: Int): Boolean {
        val color = getColor(colorRes)
        // Standard luma weights turn the colour into brightness between 0 and 255, so darkness
        // runs from 0 to 1. White gives 255, darkness 0, light. Pure blue gives 0.114 × 255 =
        // 29.07, darkness 0.886, not light.
        val darkness = 1 - (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    override fun onBackPressed() {
        // Back never returns to an earlier screen: it restarts the scanner and finishes this
        // activity.
        openScanner()
    }

    override fun handleSession(session: Session) {
        super.handleSession(session)

        // The view model keeps the session; the openLiveData observer checks
        // currentSession?.isLogged to pick a fragment.
        viewModel.updateSession(session)
    }

    private fun initObservers() {
        viewModel.errorLiveData.observe(this, {
            // contentIfNotHandled delivers each event once, so it is not handled again when
            // observers re-attach after a configuration change.
            it.contentIfNotHandled?.let {
                handleErrorEvent(it)
            }
        })

        viewModel.openLiveData.observe(this, {
            it.contentIfNotHandled?.let {
                when {
                    // true means nothing was found. Otherwise a logged-in user with a code sees
                    // full results, and everyone else sees the anonymous result.
                    it -> {
                        openEmptyResult()
                    }
                    else -> {
                        if (viewModel.currentSession?.isLogged == true) {
                            if (code != null) openScanResult() else openAnonResult()
                        } else {
                            openAnonResult()
                        }
                    }
                }
            }
        })
    }

    private fun handleErrorEvent(error: Throwable) {
        val errorView = binding.layoutError
        // handleSpecific returns true for the failures it sets up on layoutError itself and false
        // for all others. onRetry sends not-found, unavailable and wrong-QR failures to
        // add-receipt, and every other failure to a reset and a new scan.
        ErrorViewHandler.handle(
            errorView,
            error,
            false,
            handleSpecific = {
                when (it) {
                    is UnauthorizedFailure -> {
                        handleUnauthorizedFail()
                        true
                    }
                    is ReceiptAlreadyAddedFailure -> {
                        handleScannedMoreThanOnce()
                        true
                    }
                    is WrongReceiptQrCodeFailure,
                    is ReceiptProcessingUnavailableFailure,
                    is ReceiptNotFoundFailure -> {
                        handleUnavailable()
                        true
                    }
                    else -> {
                        false
                    }
                }
            },
            onRetry = when (error) {
                is ReceiptNotFoundFailure,
                is ReceiptProcessingUnavailableFailure,
                is WrongReceiptQrCodeFailure -> {
                    { openAddReceipt() }
                }
                else -> {
                    { onTryAgain() }
                }
            }
        )
    }

    private fun handleUnauthorizedFail() {
        val title = getString(R.string.scan_error_unauthorized)
        val description = getString(R.string.scan_error_unauthorized)
        SnackBarUtils.showSnackMessage(this, description, title)
        binding.layoutError.setErrorType(ErrorView.ErrorType.NO_SERVER_CONNECTION)
    }

    private fun handleScannedMoreThanOnce() {
        binding.layoutError.setCustomErrorParams(
            ErrorView.ErrorViewParams(
                titleRes = R.string.scan_result_already_exists_title,
                descriptionRes = R.string.scan_result_already_exists_description,
                btnActionNameRes = R.string.scan_result_already_exists_button,
                imgRes = R.drawable.ic_but_but_but
            )
        )
    }

    private fun handleUnavailable() {
        binding.layoutError.setCustomErrorParams(
            ErrorView.ErrorViewParams(
                titleRes = R.string.scan_result_unavailable,
                descriptionRes = R.string.scan_result_unavailable_description,
                btnActionNameRes = R.string.scan_result_add_without,
                imgRes = R.drawable.ic_where_am_i
            )
        )
    }

    private fun openAddReceipt() {
        // Logged-in users go straight to the add-receipt screen with the phone and code, which may
        // be null. Others get a sign-in dialog whose positive button reaches onPositiveClick.
        if (viewModel.isLogged()) {
            viewModel.setLoading()
            IntentUtils.launchAddReceipt(this, phone, code)
            finish()
        } else {
            ScanNotSignInDialog.create(this).show(supportFragmentManager, ScanNotSignInDialog.TAG)
        }
    }

    private fun onTryAgain() {
        // State is reset before the scanner opens, so a new scan starts without the previous
        // result or error.
        viewModel.resetState()
        openScanner()
    }

    private fun openScanner() {
        ScanActivity.start(this)
        finish()
    }

    private fun openEmptyResult() {
        replaceTopFragment(R.id.layoutContainer) {
            EmptyScanResultsFragment.create()
        }
    }

    private fun openScanResult() {
        replaceTopFragment(R.id.layoutContainer) {
            ScanResultsFragment.create(viewModel.receiptId)
        }
    }

    private fun openAnonResult() {
        replaceTopFragment(R.id.layoutContainer) {
            AnonScanResultFragment.create(viewModel.qrCode)
        }
    }

    override fun onScanAgain() {
        openScanner()
    }

    /**
     * The save event is tracked first, then the balance increase is stored on the view model
     * before the activity closes.
     */
    override fun onAddProductsSuccess(increaseBalance: Int) {
        viewModel.trackSaveEvent()
        viewModel.setProductAddedWithSuccess(increaseBalance)
        finish()
    }

    override fun onLogIn(qrCode: String?) {
        // The scanned code is handed to the auth screen, so the user can continue after signing
        // in.
        AuthActivity.startAfterQrScan(this, qrCode)
        finish()
    }

    override fun onPositiveClick() {
        AuthActivity.start(this)
        finish()
    }

}
