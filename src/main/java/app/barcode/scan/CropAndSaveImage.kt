/*
 * Crops the current image, applies the overlay's rotation and horizontal scale to it, and writes
 * the result as PNG on the IO dispatcher, returning whether the write completed.
 */
package app.barcode.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CameraPdfFragment.cropAndSaveImage(outputFile: File): Boolean {
    // A null crop returns false before any file is opened.
    val cropped = binding.cropView.getCroppedImage() ?: return false
    val rotation = binding.overlay.rotation
    val scaleX = binding.overlay.scaleX
    val matrix = Matrix().apply {
        postRotate(rotation)
        // Rotation is applied before the horizontal scale, so a scaleX of -1 mirrors the already
        // rotated image.
        postScale(scaleX, 1f)
    }
    cropped.setHasAlpha(true)
    val output = Bitmap.createBitmap(
        cropped, 0, 0, cropped.width, cropped.height, matrix, false
    )
    return withContext(Dispatchers.IO) {
        var success = false
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(outputFile)
            output.compress(Bitmap.CompressFormat.PNG, 100, stream)
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            stream?.close()
        }
        success
    }
}
