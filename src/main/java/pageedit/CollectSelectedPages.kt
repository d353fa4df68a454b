/*
 * Filters the activity's pages to those marked selected, keeping order; empty when none are.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

fun collectSelectedPages(activity: PdfPagesEditActivity): List<PdfPageEditEntity> {

    val selectedPages = activity.selectedPages
        .filter { it.isSelected }

    return selectedPages
}
