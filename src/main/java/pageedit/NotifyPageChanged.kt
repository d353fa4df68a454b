package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

// Recibimos la actividad y el índice de la página que cambió
fun notifyPageChanged(activity: PdfPagesEditActivity, index: Int): Unit? {
    val adapter = activity.adapter

    return adapter?.notifyItemRangeChanged(index, 1)
}
