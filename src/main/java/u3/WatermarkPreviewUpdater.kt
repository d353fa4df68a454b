package u3

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import T5.for__2
import T5.throw__2

suspend fun WatermarkPreviewUpdater(activity: WatermarkActivity, entity: PDFEntity) {
    val bitmap = for__2.withContext(throw__2.public__3) {
        WatermarkBitmapLoader(activity, entity)
    } as Bitmap? ?: return
    (activity.binding.previewImage as AppCompatImageView).setImageBitmap(bitmap)
}
