/*
 * Stand-in for ML Kit's BarcodeScanning / BarcodeScanner (see InputImage.kt for why): it hands the
 * decoding to ZXing. process() decodes at once, on the caller's thread, and returns a completed
 * Task whose listeners run on the main thread, as ML Kit's do.
 */
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}

class BarcodeScanner internal constructor(options: BarcodeScannerOptions) {
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to options.formats.mapNotNull { FORMATS[it] },
        DecodeHintType.TRY_HARDER to true,
    )

    fun process(image: InputImage): Task<List<Barcode>> = try {
        val reader = GenericMultipleBarcodeReader(MultiFormatReader())
        val results = try {
            reader.decodeMultiple(BinaryBitmap(HybridBinarizer(image.source)), hints).toList()
        } catch (e: NotFoundException) {
            emptyList()
        }
        Tasks.forResult(results.map { result ->
            Barcode(result.text, FORMATS.entries.first { it.value == result.barcodeFormat }.key)
        })
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** ZXing holds no native detector, so there is nothing to release. */
    fun close() {}

    private companion object {
        val FORMATS = mapOf(Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC)
    }
}
