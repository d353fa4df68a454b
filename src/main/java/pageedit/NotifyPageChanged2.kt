/*
 * Redraws one adapter item, and does nothing when the activity has no adapter.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

fun notifyPageChanged(activity: PdfPagesEditActivity, position: Int) {
    activity.adapter?.notifyItemChanged(position)
}
