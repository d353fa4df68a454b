/*
 * Applies a new display name, resets pageIndex to -1, refreshes the title and reloads the PDF in
 * the background.
 */
package preview

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity

suspend fun PreviewPdfActivity.renamePdfCoroutine(entity: PDFEntity, name: String) {
    pageIndex = -1
    entity.displayName = name
    updateTitle()
    loadPdfInBackground(entity)
}
