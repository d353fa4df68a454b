/*
 * Counts the entity's pages through the activity's PdfViewModel. After that it has MyApplication
 * reload its files and then call releaseSwitch, in that order.
 */
package app.ui.flow

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.recent.PdfViewModel

suspend fun PdfEntityCoroutine(activity: BasePdfActivity, pdfEntity: PDFEntity) {
    val pdfViewModel: PdfViewModel = activity.helper2
    pdfViewModel.countPages(activity, pdfEntity)
    val app: MyApplication = activity.application as MyApplication

    app.reloadFiles()
    app.releaseSwitch()
}
