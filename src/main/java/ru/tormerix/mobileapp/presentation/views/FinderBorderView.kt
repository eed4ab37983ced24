/*
 * Draws a camera viewfinder overlay: a translucent mask over everything outside a centred square
 * whose side is view_finder_height, plus rounded L-shaped chevrons on the square's four corners.
 * onDraw recomputes all geometry from the current width and height and reuses one Paint, first to
 * fill the mask and then to stroke the chevrons.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.tormerix.mobileapp.R

class FinderBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor = context.getColor(R.color.black60)
    private val chevronColor = context.getColor(R.color.limeGreen)

    private val viewFinderHeight = resources.getDimensionPixelOffset(R.dimen.view_finder_height)
    private val chevronSize = resources.getDimensionPixelSize(R.dimen.view_finder_chevron_size)
    private val chevronStrokeWidth = resources.getDimensionPixelOffset(R.dimen.view_finder_chevron_stroke_width)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val fullWidth = width.toFloat()
        val fullHeight = height.toFloat()

        // The half side is viewFinderHeight / 2 in integer division. For example, a 1080×1920 view
        // with a 600 px square gives leftX 240, rightX 840, topY 660 and bottomY 1260.
        val leftX = fullWidth / 2f - viewFinderHeight / 2
        val topY = fullHeight / 2f - viewFinderHeight / 2

        val rightX = fullWidth / 2f + viewFinderHeight / 2
        val bottomY = fullHeight / 2f + viewFinderHeight / 2

        // The four mask rectangles tile the area outside the square without overlap. The top and
        // bottom ones span the full width, and the left and right ones cover only topY to bottomY,
        // so no area is darkened twice.
        paint.color = maskColor

        // Top rectangle
        canvas.drawRect(0f, 0f, fullWidth, topY, paint)

        // Bottom rectangle
        canvas.drawRect(0f, bottomY, fullWidth, fullHeight, paint)

        // Left rectangle
        canvas.drawRect(
            0f,
            topY,
            leftX,
            bottomY,
            paint
        )

        // Right rectangle
        canvas.drawRect(
            rightX,
            topY,
            fullWidth,
            bottomY,
            paint
        )

        // Draw chevrons
        paint.color = chevronColor
        paint.strokeWidth = chevronStrokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND

        // drawLines reads x/y pairs in groups of four, so each array is two segments that meet at
        // a corner. With the example above and a 40 px chevron, the top-left corner gets lines
        // from (240,700) to (240,660) and from (240,660) to (280,660).
        canvas.drawLines(
            floatArrayOf(
                leftX, topY + chevronSize,
                leftX, topY, // left top corner
                leftX, topY,
                leftX + chevronSize, topY, // left top corner
            ), paint
        )

        canvas.drawLines(
            floatArrayOf(
                rightX - chevronSize, topY,
                rightX, topY, // right top corner
                rightX, topY,
                rightX, topY + chevronSize, // right top corner
            ),
            paint
        )

        canvas.drawLines(
            floatArrayOf(
                rightX - chevronSize, bottomY,
                rightX, bottomY, // right bottom corner
                rightX, bottomY,
                rightX, bottomY - chevronSize, // right bottom corner
            ),
            paint
        )

        canvas.drawLines(
            floatArrayOf(
                leftX, bottomY - chevronSize,
                leftX, bottomY, // left bottom corner
                leftX, bottomY,
                leftX + chevronSize, bottomY, // left bottom corner
            ),
            paint
        )
    }
}
