package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeSelectedPages(activity: PdfPagesEditActivity) {
    // Obtenemos la lista de páginas
    val selectedPages = activity.selectedPages

    // Iteramos de atrás hacia adelante para eliminar correctamente
    for (i in selectedPages.indices.reversed()) {
        val pageEntity = selectedPages[i]

        if (pageEntity.isSelected) {
            // Eliminamos del listado
            selectedPages.removeAt(i)

            // Notificamos en el hilo principal
            withContext(Dispatchers.Main) {
                notifyPageRemoved(activity, i)
            }
        }
    }
}
