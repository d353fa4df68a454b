/*
 * Rotates every selected page a quarter turn left, walking the list from last to first and
 * redrawing each changed item on the main thread.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rotateSelectedPagesLeft(activity: PdfPagesEditActivity) {
    val pageSize = activity.selectedPages
    for (i in pageSize.indices.reversed()) {
        val item = pageSize[i]
        if (item.isSelected) {
            // For example, 0 becomes 270 and 180 becomes 90.
            val r = item.rotate
            // turn back by 90 degrees, wrapping below zero to 270
            item.rotate = if (r >= 90) r - 90 else r + 270
            withContext(Dispatchers.Main) {
                notifyPageChanged(activity, i)
            }
        }
    }
}
