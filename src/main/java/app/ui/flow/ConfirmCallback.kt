package app.ui.flow

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.scan.analysis.ActionDispatcher
import com.github.barteksc.pdfviewer.PDFView

/**
 * Answer of the password prompt of a locked PDF: the typed password opens the PDF again, and is kept
 * once the PDF has opened; no password (the prompt was cancelled) closes the screen.
 */
class ConfirmCallback(
    val activity: BasePdfActivity,
    val entity: PDFEntity,
    val pdfView: PDFView,
    val dispatcher: ActionDispatcher?
) : (String?) -> Unit {
    override fun invoke(password: String?) {
        if (password == null) {
            activity.finish()
            return
        }
        entity.pwd = password
        entity.needUpdatePwd = true
        activity.openPdf(entity, pdfView, dispatcher)
    }
}
