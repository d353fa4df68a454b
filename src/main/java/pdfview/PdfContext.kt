package pdfview

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.scan.analysis.ActionDispatcher

/** The load-complete listener of the PDF view: the entity shown, its screen and its page listener. */
class PdfContext(
    @JvmField val entity: PDFEntity,
    @JvmField val kind: Int,
    @JvmField val activity: BasePdfActivity,
    @JvmField val dispatcher: ActionDispatcher?
)
