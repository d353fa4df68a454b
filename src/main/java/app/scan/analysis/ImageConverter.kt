package app.scan.analysis

import android.graphics.Bitmap
import android.graphics.Matrix

public object ImageConverter {

    // Rotates the bitmap by the given degrees and mirrors it as asked; gives it back as is when nothing changes.
    @JvmStatic
    public fun rotateAndMirror(bitmap: Bitmap?, rotationDegrees: Int, flipX: Boolean, flipY: Boolean): Bitmap? {
        if (bitmap == null) {
            return null
        }
        if (rotationDegrees == 0 && !flipX && !flipY) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated != bitmap) {
            bitmap.recycle()
        }
        return rotated
    }
}
