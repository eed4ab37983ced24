/*
 * Turns CameraX frames into QR or Aztec results through ML Kit and reports each decoded raw value
 * to the callback. The result field holds the last scan task, so that a new frame is only
 * processed when no earlier one is still running.
 */
package ru.tormerix.mobileapp.presentation.scan.qranalyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import timber.log.Timber

class QrCodeAnalyzer(
    private val onQrCodeDetected: (QrResult) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Stays null until the first frame is sent; after that it is only replaced when the previous
     * task is complete.
     */
    private var result: Task<List<Barcode>>? = null

    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
        .build()

    @Suppress("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        // Frames that arrive while a scan is still running are closed and dropped, so only one
        // task is ever in flight.
        if (result?.isComplete == false) {
            image.close()
            return
        }
        image.image?.let { imageToAnalyze ->
            val inputImage = InputImage.fromMediaImage(imageToAnalyze, image.imageInfo.rotationDegrees)
            val scanner = BarcodeScanning.getClient(options)
            result = scanner.process(inputImage)
                .addOnSuccessListener {
                    // The frame is closed only when the task finishes, because ML Kit reads the
                    // media image until then.
                    image.close()
                    // One frame can hold several codes, and barcodes without a raw value are
                    // skipped. As a result the callback may fire more than once per frame, and
                    // again on later frames that show the same code.
                    it.forEach { barcode ->
                        barcode.rawValue?.let { rawValue ->
                            onQrCodeDetected(QrResult(rawValue))
                        }
                    }
                }
                .addOnFailureListener {
                    image.close()
                    Timber.e(it, "QrCodeAnalyzerError")
                }
                .addOnCompleteListener {
                    scanner.close()
                }
        }
    }
}
