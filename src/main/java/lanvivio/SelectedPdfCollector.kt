/*
 * Collects the entries that are selected and have a positive id, skipping any with an id of zero
 * or below.
 */
package lanvivio

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity

fun SelectedPdfCollector(activity: LanviVioPdfActivity): ArrayList<PDFEntity> =
    activity.pdfEntities.filter { it.id > 0 && it.isSelected }.toMutableList() as ArrayList<PDFEntity>
