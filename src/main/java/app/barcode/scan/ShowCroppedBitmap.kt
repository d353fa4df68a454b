/*
 * Shows the preview container and loads the held bitmap into the crop view, skipping a recycled
 * bitmap.
 */
package app.barcode.scan

import android.graphics.Bitmap
import android.view.View

internal fun CameraPdfFragment.showCroppedBitmap() {
    binding.previewContainer.visibility = View.VISIBLE
    val bitmap = pictureHolder?.state as Bitmap?
    if (bitmap != null && bitmap.isRecycled) return
    binding.cropView.setImageBitmap(bitmap)
}
