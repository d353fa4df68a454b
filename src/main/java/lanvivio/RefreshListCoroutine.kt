/*
 * Redraws every list row, then updates the selected-count text and the select-all state after a
 * selection change.
 */
package lanvivio

import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity

fun RefreshListCoroutine(activity: LanviVioPdfActivity) {
    activity.adapter?.notifyItemRangeChanged(0, activity.pdfEntities.size, null)
    activity.updateSelectedCountText()
    activity.updateSelectAllState()
}
