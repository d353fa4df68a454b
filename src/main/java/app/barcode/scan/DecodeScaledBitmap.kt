/*
 * Loads an image from a content URI in two passes: a bounds-only pass reads its size, then a
 * subsampled RGB_565 decode keeps both sides at most 1080 px, and a final matrix scales the result
 * by the given factor.
 */
package app.barcode.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

internal fun BarcodeScanFragment.decodeScaledBitmap(uri: Uri, scale: Float): Bitmap? {
    val activity = requireActivity()
    // Decode bounds-only pass to get dimensions
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri), null, options)
    val imageHeight = options.outHeight
    val imageWidth = options.outWidth
    var inSampleSize = 1

    // Halve until both sides fit within 1080 px
    while (imageHeight / inSampleSize > 1080 || imageWidth / inSampleSize > 1080) {
        inSampleSize *= 2
    }
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    // RGB_565 uses two bytes per pixel and has no alpha.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    var bitmap: Bitmap? =
        BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri), null, options)
    if (bitmap == null) return null

    val originalWidth = bitmap.width
    val originalHeight = bitmap.height

    val matrix = Matrix()
    matrix.postScale(scale, scale)
    val scaledBitmap: Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true)
    // The subsampled bitmap is recycled once the scaled copy exists.
    bitmap.recycle()
    bitmap = scaledBitmap
    return bitmap
}
