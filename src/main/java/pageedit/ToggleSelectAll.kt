/*
 * Toggles the selection of all pages together and sets the select-all icon to match.
 */
package pageedit

import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

fun toggleSelectAll(activity: PdfPagesEditActivity) {
    val pages = activity.selectedPages
    // select everything unless all pages are already selected
    val canSelect = pages.filterNot { it.isSelected }.size > 0
    pages.forEach { it.isSelected = canSelect }
    // runOnUiThread keeps this view change on the UI thread.
    activity.runOnUiThread { (activity.binding.selectAll as AppCompatImageView).isSelected = canSelect }
}
