/*
 * Stand-in for ML Kit's Barcode (see ../../common/InputImage.kt for why): a decoded code's text
 * and format, with ML Kit's values of the format constants the app uses.
 */
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?, val format: Int) {
    companion object {
        const val FORMAT_QR_CODE = 256
        const val FORMAT_AZTEC = 4096
    }
}
