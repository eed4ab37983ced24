/*
 * Static factory methods that each pass their arguments unchanged to one Android framework
 * constructor: BlendModeColorFilter, ColorSpace.Rgb.TransferParameters, two ColorSpace.Rgb
 * overloads and RenderNode. The object keeps no state, and each call returns a new instance. Three
 * more methods take no arguments and do nothing.
 */
package androidx.compose.ui.graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorSpace
import android.graphics.RenderNode
import java.util.function.DoubleUnaryOperator

object `Api26Bitmap$$ExternalSyntheticApiModelOutline1` {
    @JvmStatic
    fun m(i: Int, blendMode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(i, blendMode)
    }

    @JvmStatic
    fun m(d: Double, d2: Double, d3: Double, d4: Double, d5: Double, d6: Double, d7: Double): ColorSpace.Rgb.TransferParameters {
        // The seven doubles map to the constructor by position only, so swapping two of them
        // changes the transfer curve without any compile error.
        return ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7)
    }

    @JvmStatic
    fun m(str: String, fArr: FloatArray, fArr2: FloatArray, transferParameters: ColorSpace.Rgb.TransferParameters): ColorSpace.Rgb {
        return ColorSpace.Rgb(str, fArr, fArr2, transferParameters)
    }

    @JvmStatic
    fun m(str: String, fArr: FloatArray, fArr2: FloatArray, doubleUnaryOperator: DoubleUnaryOperator, doubleUnaryOperator2: DoubleUnaryOperator, f: Float, f2: Float): ColorSpace.Rgb {
        // The two operators and the two floats are passed in the order given.
        return ColorSpace.Rgb(str, fArr, fArr2, doubleUnaryOperator, doubleUnaryOperator2, f, f2)
    }

    @JvmStatic
    fun m(str: String): RenderNode {
        return RenderNode(str)
    }

    /**
     * This method and the two after it have empty bodies, so calling them has no effect.
     */
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$2`() {
    }
}
