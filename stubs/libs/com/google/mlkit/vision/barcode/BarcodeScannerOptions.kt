/*
 * Stand-in for ML Kit's BarcodeScannerOptions (see InputImage.kt for why): the formats to look for.
 */
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(internal val formats: Set<Int>) {
    class Builder {
        private var formats = emptySet<Int>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply {
            formats = setOf(format) + moreFormats.toSet()
        }

        fun build() = BarcodeScannerOptions(formats)
    }
}
