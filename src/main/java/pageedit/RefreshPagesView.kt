package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshPagesView(activity: PdfPagesEditActivity) {
    // Cambiamos al dispatcher de IO
    withContext(Dispatchers.IO) {
        toggleSelectAll(activity)
    }

    // Notificamos que los datos cambiaron
    activity.adapter?.notifyDataSetChanged()
}
