/*
 * Previews a watermark by tiling its text over a rotated grid that covers the whole view. Each
 * setter stores one setting and invalidates, so onDraw always uses the latest values.
 */
package app.pdf.miraclescan.widget.watermark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/** The watermark preview: its text repeated over the whole view, in the chosen colour, size, opacity and angle. */
class WatermarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The watermark text. */
    var value: String = ""
        set(text) {
            field = text
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var rotate = 0f

    /**
     * Parsing a colour string also sets the alpha, so the previous alpha is put back to keep the
     * chosen opacity.
     */
    fun setTextColor(color: String) {
        val alpha = paint.alpha
        paint.color = Color.parseColor(color)
        paint.alpha = alpha
        invalidate()
    }

    fun setTextSize(size: Int) {
        paint.textSize = size * resources.displayMetrics.scaledDensity
        invalidate()
    }

    fun setTextAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidate()
    }

    fun setTextRotate(degrees: Int) {
        rotate = degrees.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Empty text or a zero size would give zero steps, and the loops below would never end.
        if (value.isEmpty() || paint.textSize <= 0f) return
        val centerX = width / 2f
        val centerY = height / 2f
        // Rows of text cover the rotated view: a square of the view's diagonal around its centre
        val half = hypot(width.toFloat(), height.toFloat()) / 2f
        // Columns are one text width plus two text sizes apart, and rows are three text sizes
        // apart. Example: a 300x400 view has a 500 px diagonal, so rows run from 250 px above the
        // centre to 250 px below it.
        val stepX = paint.measureText(value) + paint.textSize * 2
        val stepY = paint.textSize * 3
        canvas.save()
        canvas.rotate(rotate, centerX, centerY)
        var y = centerY - half
        while (y <= centerY + half) {
            var x = centerX - half
            while (x <= centerX + half) {
                canvas.drawText(value, x, y, paint)
                x += stepX
            }
            y += stepY
        }
        canvas.restore()
    }
}
