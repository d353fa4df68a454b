package pageedit

import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Función suspend que duplica las páginas seleccionadas
suspend fun duplicateSelectedPages(activity: PdfPagesEditActivity) {

    // Accedemos a la lista de páginas
    val selectedPages = activity.selectedPages

    // Recorremos de atrás hacia adelante
    for (i in selectedPages.indices.reversed()) {
        val pageEntity = selectedPages[i]

        // Si la página está seleccionada
        if (pageEntity.isSelected) {
            val newIndex = i + 1

            // Creamos una copia de la página con los mismos valores pero no seleccionada
            val duplicatedPage = PdfPageEditEntity(
                pageEntity.path,
                pageEntity.page,
                pageEntity.rotate,
                false, // No seleccionada
                pageEntity.isPortrait
            )

            // Insertamos la copia en la lista
            selectedPages.add(newIndex, duplicatedPage)

            // Notificamos en el hilo principal el elemento duplicado
            withContext(Dispatchers.Main) {
                activity.adapter?.notifyItemInserted(newIndex)
            }
        }
    }
}
