/*
 * Shows a back-camera preview and sends its frames to a QR analyzer, passing the decoded text to
 * the host's CameraScanListener; the user can also pick an image from the system document picker
 * or continue without scanning. When the view is created the camera permission is checked, and the
 * camera starts either at once or from the permission result callback. Starting waits for the
 * ProcessCameraProvider future on the main thread and binds preview and analysis to the view
 * lifecycle. The analyzer unbinds everything after its first decode. The listener fields are
 * filled in onAttach, before any click or result handler can use them.
 */
package ru.tormerix.mobileapp.presentation.scan.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCameraBinding
import ru.tormerix.mobileapp.presentation.common.dialogs.ExplainingPermissionDialog
import ru.tormerix.mobileapp.presentation.scan.qranalyzer.QrCodeAnalyzer
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import timber.log.Timber

/**
 * Also serves as the explaining dialog's listener, so the dialog's positive button is handled
 * here.
 */
class CameraFragment : Fragment(R.layout.fragment_camera),
    ExplainingPermissionDialog.ExplainingScanPermissionDialogListener {
    companion object {
        fun create() = CameraFragment()
    }

    private lateinit var binding: FragmentCameraBinding
    private lateinit var codeCallback: CameraScanListener
    private lateinit var permissionCallback: PermissionListener
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * A single background thread on which QrCodeAnalyzer runs for every frame; its results are
     * posted back to the main thread.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Registered during construction, because activity result launchers must be registered before
     * the fragment reaches the started state.
     */
    private val requirePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCamera()
            } else {
                // If no rationale should be shown, the denial counts as permanent and is reported
                // to the host; otherwise nothing happens and the camera stays off.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    permissionCallback.onPermissionDenied()
                }
            }
        }
    private val requireGalleryPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val isAnyPermissionDenied =
                permissions.any { permission -> !permission.value }
            // A single refusal is enough to block the picker, but the explaining dialog only
            // appears when every gallery permission is permanently denied.
            if (isAnyPermissionDenied) {
                val arePermissionsPermanentlyDenied = getGalleryPermissionArray().all { it ->
                    !shouldShowRequestPermissionRationale(it)
                }
                if (arePermissionsPermanentlyDenied) {
                    showExplainingDialog()
                }
            } else {
                openImagePicker()
            }
        }
    /**
     * Only forwards a result when the picker returned an image Uri; a cancelled pick leaves data
     * null, so nothing is passed on.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.data != null) {
            val imageUri: Uri? = result.data?.data
            imageUri?.let { codeCallback.handlePickedImage(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both listeners must be set before any click or result handler runs, because reading a
        // lateinit field too early throws.
        codeCallback = FragmentListenerUtils.getFragmentListener(this, CameraScanListener::class.java)
        permissionCallback = FragmentListenerUtils.getFragmentListener(this, PermissionListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCameraBinding.bind(view)
        // The provider future must exist before startCamera runs, and either branch below may call
        // it.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // If the camera permission is missing, the request is launched and startCamera runs from
        // its callback once the permission is granted.
        if (listOf(Manifest.permission.CAMERA).any {
                ContextCompat.checkSelfPermission(requireActivity(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }) {
            requirePermission.launch(Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onPositiveClick() {
        // Opens the app settings, where a permanently denied permission can still be granted.
        IntentUtils.launchOpenSettingsIntent(requireContext())
    }

    private fun initViews() {
        with(binding) {
            imgBack.setOnClickListener { requireActivity().onBackPressed() }
            buttonWithoutScan.setOnClickListener {
                codeCallback.onWithoutReceipt()
            }
            buttonFromGallery.setOnClickListener {
                checkGalleryPermission()
            }
        }
    }

    private fun checkGalleryPermission() {
        val array = getGalleryPermissionArray()
        val grantedPermissions = array.map {
            ContextCompat.checkSelfPermission(requireActivity(), it)
        }
        // The permission request is launched only when some gallery permission is missing;
        // otherwise the picker opens straight away.
        if (grantedPermissions.any { it != PackageManager.PERMISSION_GRANTED }) {
            requireGalleryPermissions.launch(array)
        } else {
            openImagePicker()
        }
    }

    private fun getGalleryPermissionArray(): Array<String> {
        return if (SDK_INT >= 34) {
            arrayOf()
        } else if (SDK_INT >= 33) {
            arrayOf()
        } else {
            arrayOf()
        }
    }

    private fun openImagePicker(){
        // CATEGORY_OPENABLE limits the results to documents whose content can be opened as a
        // stream.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        pickImage.launch(intent)
    }

    private fun showExplainingDialog() {
        ExplainingPermissionDialog.create(
            requireContext(),
            R.string.scan_gallery_permission_message
        ).show(childFragmentManager, ExplainingPermissionDialog.TAG)
    }

    private fun startCamera() {
        // The listener runs on the main executor after the future completes, so get() in
        // buildCameraInfrastructure returns without blocking.
        cameraProviderFuture.addListener({
            val (cameraProvider, imageAnalysis, cameraSelector) = buildCameraInfrastructure()

            val preview = Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

            try {
                // Clears earlier bindings so a repeated startCamera call does not bind the same
                // use cases twice.
                cameraProvider.unbindAll()
                // Bound to viewLifecycleOwner, so the camera is released when the view is
                // destroyed even if the fragment lives on.
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )

            } catch (e: Exception) {
                // A binding failure is only logged, and no preview or analysis runs afterwards.
                Timber.d("Use case binding failed: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun buildCameraInfrastructure(
    ): Triple<ProcessCameraProvider, ImageAnalysis, CameraSelector> {
        val cameraProvider = cameraProviderFuture.get()

        val imageAnalysis = ImageAnalysis.Builder()
            .build()
            .also {
                it.setAnalyzer(
                    cameraExecutor,
                    QrCodeAnalyzer { qrCode ->
                        binding.viewFinder.post {
                            codeCallback.handleResultCode(qrCode.text)
                            cameraProvider.unbindAll()
                        }
                    }
                )
            }

        // Only the default back camera is used.
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        return Triple(cameraProvider, imageAnalysis, cameraSelector)
    }
}
