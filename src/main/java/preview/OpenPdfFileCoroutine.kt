/*
 * Saves the entity to a file and passes it to ShareHelper.shareFile; if saving returns null, an
 * error toast shows instead.
 */
package preview

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.io.ShareHelper

internal suspend fun PreviewPdfActivity.openPdfFileCoroutine(entity: PDFEntity){
    val pdfFile = ShareHelper.nativeRequestCode.saveEntityFile(this@openPdfFileCoroutine, entity) ?: run {
        showToast(R.string.error)
        return
    }

    ShareHelper.shareFile(this@openPdfFileCoroutine, pdfFile)
}
