/*
 * Clips an image view's drawing to a rounded rectangle the size of the view, with 8 dp corners.
 */
package app.pdf.miraclescan.widget.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that draws its picture inside a rectangle with rounded corners. */
class RoundRecImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val bounds = RectF()
    private val radius = 8f * context.resources.displayMetrics.density

    /**
     * The path is rebuilt on every draw from the current size. The clip is set before the
     * superclass draws and is undone by restore, so later drawing on the canvas is not clipped.
     */
    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
