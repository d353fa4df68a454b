package androidx.fragment.app

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.scan.analysis.ActionDispatcher
import com.github.barteksc.pdfviewer.PDFView

/** The error listener of the PDF view: the screen, the entity and the view to reopen after a password. */
class finally_(
    @JvmField val default__3: BasePdfActivity,
    @JvmField val a: PDFEntity,
    @JvmField val b: PDFView,
    @JvmField val c: ActionDispatcher?
)
