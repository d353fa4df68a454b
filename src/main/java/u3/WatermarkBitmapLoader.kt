/*
 * Produces a thumbnail of the PDF entity through ShareHelper.nativeRequestCode.createThumbnail,
 * passing the activity and 500.
 */
package u3

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.io.ShareHelper

suspend fun WatermarkBitmapLoader(activity: WatermarkActivity, entity: PDFEntity) =
    ShareHelper.nativeRequestCode.createThumbnail(activity, entity, 500)
