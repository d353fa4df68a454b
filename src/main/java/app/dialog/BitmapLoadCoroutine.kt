/*
 * Renders a thumbnail of a PDF entity on the IO dispatcher, stores it in the caller's reference,
 * then shows it in the dialog's first image view.
 */
package app.dialog

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.miraclescan.databinding.DialogPdfFunctionBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmap(
    bitmapRef: Ref.ObjectRef<Bitmap?>,
    activity: PreviewPdfActivity,
    holder: DialogPdfFunctionBinding,
    pdfEntity: PDFEntity
) {
    bitmapRef.element = withContext(Dispatchers.IO) {
        renderPdf(activity, pdfEntity)
    }
    // The view update is skipped once the activity is finishing or destroyed, but the bitmap still
    // stays in the reference.
    if (!activity.isFinishing && !activity.isDestroyed) {
        (holder.pdfFirstImageIv as AppCompatImageView).setImageBitmap(bitmapRef.element)
    }
}
