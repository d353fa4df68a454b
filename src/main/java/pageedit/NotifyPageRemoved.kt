/*
 * Tells the page-edit screen's adapter that the row at index is gone, so the list animates it
 * away.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

fun notifyPageRemoved(activity: PdfPagesEditActivity, index: Int) {
    activity.adapter.notifyItemRemoved(index)
}
