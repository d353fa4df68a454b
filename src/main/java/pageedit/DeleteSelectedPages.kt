package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteSelectedPages(activity: PdfPagesEditActivity) {
    // Llamamos a la función que elimina páginas seleccionadas
    withContext(Dispatchers.IO) { removeSelectedPages(activity) }
}
