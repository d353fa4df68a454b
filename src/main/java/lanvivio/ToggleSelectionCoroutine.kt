package lanvivio

import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity

// Selects every stored PDF when nothing is selected, otherwise clears the selection.
fun ToggleSelectionCoroutine(activity: LanviVioPdfActivity) {
    val selected = activity.pdfEntities.filter { it.isSelected }
    if (selected.isEmpty()) {
        val realPdfs = activity.pdfEntities.filter { it.id > 0 }
        activity.selectedCount = realPdfs.size
        realPdfs.forEach { it.isSelected = true }
        return
    }
    activity.pdfEntities.forEach { it.isSelected = false }
    activity.selectedCount = 0
}
