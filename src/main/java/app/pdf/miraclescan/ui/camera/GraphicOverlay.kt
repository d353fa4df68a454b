package app.pdf.miraclescan.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import app.scan.analysis.FrameData

class GraphicOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    val graphics: MutableList<FrameData> = ArrayList()
    private val lock = Any()
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set
    val transformMatrix = Matrix()
    private var translateX = 0F
    private var translateY = 0F

    init {
        // A new view size invalidates the current transformation
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> needsUpdate = true }
    }

    fun addGraphic(graphic: FrameData) {
        synchronized(lock) {
            graphics.add(graphic)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            updateTransformationMatrix()
            for (graphic in graphics) {
                canvas.drawBitmap(graphic.bitmap, graphic.overlay.transformMatrix, null)
            }
        }
    }

    private var scale = 1F

    fun setImageSourceInfo(width: Int, height: Int) {
        synchronized(lock) {
            imageWidth = width
            imageHeight = height
            needsUpdate = true
        }
        postInvalidate()
    }

    @JvmField
    var needsUpdate = true

    fun updateTransformationMatrix() {
        if (!needsUpdate) {
            return
        }
        if (imageWidth <= 0 || imageHeight <= 0) {
            return
        }

        // This matrix aims to preserve the image's aspect ratio while ensuring it covers the entire screen
        val viewAspectRatio = width.toFloat() / height
        val imageAspectRatio = imageWidth.toFloat() / imageHeight

        // Reset the translation
        translateX = 0F
        translateY = 0F

        // Determine the scale factor
        if (viewAspectRatio > imageAspectRatio) {
            // The view is wider than the image, set scale based on width
            scale = width.toFloat() / imageWidth
            // Center the image vertically
            translateY = (width / imageAspectRatio - height) / 2
        } else {
            // The view is narrower than the image, set scale based on height
            scale = height.toFloat() / imageHeight
            // Center the image horizontally
            translateX = (height * imageAspectRatio - width) / 2
        }

        // Apply the calculated scale to the transform matrix
        transformMatrix.apply {
            reset()
            setScale(scale, scale)
            // Apply centering offsets
            postTranslate(-translateX, -translateY)
        }

        needsUpdate = false
    }
}
