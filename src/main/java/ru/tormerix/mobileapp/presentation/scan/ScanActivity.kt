/*
 * Decides from the signed-in profile which scanning path the user gets and carries the result
 * onward. ScanActivityViewModel posts a CheckUserAction for each profile update. Signed-out users
 * go to AuthActivity, users with a Russian profile get a CameraFragment in layoutContainer, and
 * everyone else goes straight to the add-receipt flow. A decoded code from the camera or a picked
 * image is sent to ScanResultActivity along with the profile phone.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityScanBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.doThenFinish
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.scan.camera.CameraFragment
import ru.tormerix.mobileapp.presentation.scan.camera.CameraScanListener
import ru.tormerix.mobileapp.presentation.scan.camera.PermissionListener
import ru.tormerix.mobileapp.presentation.scan.dialogs.ScanNotSignInDialog
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserFromCIS
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserFromRussia
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserNotLogged
import ru.tormerix.mobileapp.presentation.scan.qranalyzer.QrCodeFromUriAnalyzer
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class ScanActivity :
    AppActivity(R.layout.activity_scan),
    PermissionListener,
    CameraScanListener,
    ScanNotSignInDialog.ScanNotSignInDialogListener {

    private val viewModel: ScanActivityViewModel by viewModel()

    lateinit var binding: ActivityScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before setupWindow because the insets listener is attached to
        // binding.layoutContainer, and reading an unset lateinit would throw.
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        observeViewModel()
    }

    private fun setupWindow() = with(window) {
        // Content is drawn edge to edge behind a transparent status bar, where 0 is fully
        // transparent ARGB. Only the bottom system-bar inset is padded back, which keeps the
        // container clear of the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(this, false)
        statusBarColor = 0

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContainer) { view, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = sb.bottom)
            insets
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Only content that getContentIfNotHandled returns is acted on, and a null result is
        // skipped.
        checkUserEvent.observe(this@ScanActivity) { it.getContentIfNotHandled()?.let(::handleCheckUserAction) }
    }

    private fun handleCheckUserAction(action: CheckUserAction) = when (action) {
        UserNotLogged -> openAuthAndFinish()
        UserFromRussia -> openScanner()
        UserFromCIS -> launchAddReceiptAndFinish()
    }

    private fun openScanner() = replaceTopFragment(R.id.layoutContainer) {
        CameraFragment.create()
    }

    private fun launchAddReceiptAndFinish() {
        doThenFinish {
            // The phone comes from the latest cached profile.
            IntentUtils.launchAddReceipt(this, phoneNumber = viewModel.phoneNumber)
        }
    }

    private fun openAuthAndFinish() {
        doThenFinish { AuthActivity.start(this) }
    }

    override fun handleResultCode(code: String) {
        doThenFinish {
            ScanResultActivity.startWithCode(
                context = this,
                phone = viewModel.phoneNumber,
                code = code,
            )
        }
    }

    override fun handlePickedImage(uri: Uri) {
        // A picked image that contains a QR code goes through handleResultCode, so both sources
        // end at ScanResultActivity. An image without a code only shows a snack message, and the
        // screen stays open.
        QrCodeFromUriAnalyzer(
            onQrCodeDetected = { qrCode ->
                handleResultCode(qrCode.text)
            },
            onQrCodeNotDetected = {
                SnackBarUtils.showSnackMessage(
                    this,
                    getString(R.string.scan_from_image_not_found_message),
                    getString(R.string.scan_from_image_not_found_title),
                )
            },
        ).analyze(this, uri)
    }

    override fun onWithoutReceipt() {
        // isLogged stays false until the profile flow has emitted, so an early tap also shows the
        // sign-in dialog.
        if (!viewModel.isLogged()) {
            ScanNotSignInDialog.create(this)
                .show(supportFragmentManager, ScanNotSignInDialog.TAG)
        } else {
            launchAddReceiptAndFinish()
        }
    }

    override fun onPermissionDenied() {
        // Without camera permission the screen closes instead of showing an empty scanner.
        finish()
    }

    override fun onPositiveClick() {
        openAuthAndFinish()
    }

    companion object {

        fun start(
            context: Context,
        ) {
            context.startActivity(newInstance(context))
        }

        fun newInstance(
            context: Context,
        ): Intent = Intent(context, ScanActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
}
