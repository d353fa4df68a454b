/*
 * Turns every selected page by 90 degrees and, for each changed row, tells the adapter on the main
 * thread; list order and length stay unchanged.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rotateSelectedPages(activity: PdfPagesEditActivity) {
    val selectedPages = activity.selectedPages

    for (i in selectedPages.indices.reversed()) {
        val pageEntity = selectedPages[i]

        if (pageEntity.isSelected) {
            var rotation = pageEntity.rotate

            // Sumamos 90 grados; a partir de 270 se vuelve a contar desde 0
            var newRotation = if (rotation >= 270) {
                // Example: 270 becomes 0, and a value above 270 such as 360 becomes 90.
                rotation - 270
            } else {
                rotation + 90
            }

            pageEntity.rotate = newRotation

            // Notificar cambio en el hilo principal
            withContext(Dispatchers.Main) {
                notifyPageChanged(activity, i)
            }
        }
    }
}
