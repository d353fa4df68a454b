/*
 * Builds the entity's thumbnail on the IO dispatcher, then shows it in pdfFirstImageIv.
 */
package u3

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WatermarkPreviewUpdater(activity: WatermarkActivity, entity: PDFEntity) {
    // A null thumbnail leaves the image view unchanged; after withContext returns, the view is set
    // back on the caller's context.
    val bitmap = withContext(Dispatchers.IO) {
        WatermarkBitmapLoader(activity, entity)
    } as Bitmap? ?: return
    (activity.binding.pdfFirstImageIv as AppCompatImageView).setImageBitmap(bitmap)
}
