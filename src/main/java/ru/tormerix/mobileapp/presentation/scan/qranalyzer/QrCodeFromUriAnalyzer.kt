/*
 * Scans an image picked by Uri for QR or Aztec codes with ML Kit. It reports every decoded raw
 * value or a single not-detected signal. A failure to load the image and a failed scan both go
 * through onError, so the caller gets onQrCodeNotDetected in either case.
 */
package ru.tormerix.mobileapp.presentation.scan.qranalyzer

import android.content.Context
import android.net.Uri

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import timber.log.Timber

class QrCodeFromUriAnalyzer(
    private val onQrCodeDetected: (QrResult) -> Unit,
    private val onQrCodeNotDetected: () -> Unit
) {

    private var result: Task<List<Barcode>>? = null

    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
        .build()

    fun analyze(context: Context, uri: Uri) {
        // fromFilePath can throw when the Uri cannot be opened or decoded, and in that case no
        // scan is started.
        val image = try {
            InputImage.fromFilePath(context, uri)
        } catch (e: Exception) {
            onError(e)
            return
        }
        val scanner = BarcodeScanning.getClient(options)
        result = scanner.process(image)
            .addOnSuccessListener {
                // Not-detected is signalled when ML Kit returns no barcode with a raw value.
                if (it.none { barcode -> barcode.rawValue != null }) {
                    onQrCodeNotDetected()
                }
                // Every barcode with a raw value gives its own callback, so an image with two
                // codes calls onQrCodeDetected twice.
                it.forEach {
                    it.rawValue?.let { rawValue ->
                        onQrCodeDetected(QrResult(rawValue))
                    }
                }
            }
            .addOnFailureListener(::onError)
            .addOnCompleteListener {
                scanner.close()
            }
    }

    /**
     * Shared by the load and scan failure paths.
     */
    private fun onError(e: Exception) {
        onQrCodeNotDetected()
        Timber.e(e, "QrCodeFromUriAnalyzer")
    }
}
