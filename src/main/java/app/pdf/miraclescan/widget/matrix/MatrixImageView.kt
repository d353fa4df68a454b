/*
 * Shows a drawable in a frame that touches can move, resize or remove. The frame is placed lazily:
 * setImageDrawable empties imageRectF, and the next onDraw centres the frame at a third of the
 * view's width. A touch-down picks one mode, each move applies that mode to the frame, and
 * touch-up ends it. The pager's swiping is switched off between touch-down and touch-up.
 */
package app.pdf.miraclescan.widget.matrix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

/**
 * The signature placed on a page: its image in a frame that can be dragged, resized by the handle at the
 * bottom-right corner and removed by the handle at the top-left corner (the view is then gone).
 * [imageRectF] is the frame in this view's coordinates.
 */
class MatrixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * An empty frame means not placed yet. onDraw then places it, and touches are ignored until
     * that happens.
     */
    val imageRectF = RectF()

    private var viewPager: ViewPager2? = null
    private var onDelGone: (() -> Unit)? = null
    private val handleRadius = 12f * resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.RED
    }
    private val delPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val zoomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private var mode = MODE_NONE
    private var lastX = 0f
    private var lastY = 0f

    /** The pager of the pages, held still while the signature is moved. */
    fun setViewpager(viewPager: ViewPager2?) {
        this.viewPager = viewPager
    }

    fun setOnDelGoneListener(listener: (() -> Unit)?) {
        onDelGone = listener
    }

    /**
     * Emptying the frame makes the next draw place the new image afresh, at the centre and with
     * its own aspect ratio.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        imageRectF.setEmpty()
        invalidate()
    }

    private fun placeImage() {
        val image = drawable ?: return
        if (width == 0 || height == 0) return
        val w = width / 3f
        // Height follows the drawable's aspect ratio, or half the width when the drawable has no
        // intrinsic size. Example: a 600x200 image in a 900-wide view gets a 300x100 frame.
        val ratio = if (image.intrinsicWidth > 0 && image.intrinsicHeight > 0)
            image.intrinsicHeight.toFloat() / image.intrinsicWidth else 0.5f
        val h = w * ratio
        imageRectF.set((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f)
    }

    /**
     * The drawable is drawn straight into the frame's bounds without calling the superclass, so
     * the image view's own scaling plays no part.
     */
    override fun onDraw(canvas: Canvas) {
        val image = drawable ?: return
        if (imageRectF.isEmpty) placeImage()
        image.setBounds(
            imageRectF.left.toInt(), imageRectF.top.toInt(),
            imageRectF.right.toInt(), imageRectF.bottom.toInt()
        )
        image.draw(canvas)
        canvas.drawRect(imageRectF, framePaint)
        canvas.drawCircle(imageRectF.left, imageRectF.top, handleRadius, delPaint)
        canvas.drawCircle(imageRectF.right, imageRectF.bottom, handleRadius, zoomPaint)
    }

    /**
     * The reach is a square of one and a half handle radii around the point. At density 2 the
     * radius is 24 px, so a touch within 36 px on each axis counts.
     */
    private fun near(x: Float, y: Float, px: Float, py: Float) =
        Math.abs(x - px) <= handleRadius * 1.5f && Math.abs(y - py) <= handleRadius * 1.5f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The delete handle is tested first, so a touch on that corner is never taken as a
                // drag.
                mode = when {
                    imageRectF.isEmpty -> MODE_NONE
                    near(x, y, imageRectF.left, imageRectF.top) -> MODE_DELETE
                    near(x, y, imageRectF.right, imageRectF.bottom) -> MODE_ZOOM
                    imageRectF.contains(x, y) -> MODE_DRAG
                    else -> MODE_NONE
                }
                if (mode == MODE_NONE) return false
                viewPager?.isUserInputEnabled = false
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == MODE_DRAG) {
                    imageRectF.offset(x - lastX, y - lastY)
                } else if (mode == MODE_ZOOM) {
                    // Resizing keeps the top-left corner and the aspect ratio fixed, and the width
                    // follows the finger with a floor of four handle radii. Example: a 300x150
                    // frame, with the finger 200 px right of its left edge, becomes 200x100.
                    val ratio = imageRectF.height() / imageRectF.width()
                    val w = Math.max(handleRadius * 4, x - imageRectF.left)
                    imageRectF.right = imageRectF.left + w
                    imageRectF.bottom = imageRectF.top + w * ratio
                }
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Removal happens only when the finger is lifted while still over the delete
                // handle, so sliding off the handle cancels it.
                if (mode == MODE_DELETE && near(x, y, imageRectF.left, imageRectF.top)) {
                    visibility = GONE
                    onDelGone?.invoke()
                }
                mode = MODE_NONE
                viewPager?.isUserInputEnabled = true
            }
        }
        return true
    }

    companion object {
        private const val MODE_NONE = 0
        private const val MODE_DRAG = 1
        private const val MODE_ZOOM = 2
        private const val MODE_DELETE = 3
    }
}
