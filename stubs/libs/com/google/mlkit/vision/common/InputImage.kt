/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's barcode scanner runs
 * native code that can't run here, so this one keeps the image as ZXing luminance data for the
 * stand-in BarcodeScanner. Only the members the app calls.
 */
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.BitmapFactory
import android.media.Image
import android.net.Uri
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import java.io.IOException

class InputImage private constructor(internal val source: LuminanceSource) {
    companion object {
        /**
         * A camera frame's (YUV_420_888) Y plane is its luminance, one byte a pixel; copied, as the
         * frame is closed later. The rotation is not needed: ZXing finds QR and Aztec codes in any.
         */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            return InputImage(
                PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            )
        }

        /** Reads and decodes the bitmap behind [uri], as ML Kit does; IOException when it can't. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Could not decode image at $uri")
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return InputImage(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        }
    }
}
