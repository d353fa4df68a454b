/*
 * Forwards to ShareHelper.nativeRequestCode.createThumbnail, passing 100 as its third argument.
 */
package app.dialog

import app.pdf.io.ShareHelper
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity

suspend fun renderPdf(
    activity: PreviewPdfActivity,
    pdfEntity: PDFEntity
) = ShareHelper.nativeRequestCode.createThumbnail(activity, pdfEntity, 100)
