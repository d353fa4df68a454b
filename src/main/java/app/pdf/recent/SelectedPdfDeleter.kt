package app.pdf.recent

import android.content.Context
import app.pdf.data.PdfStore
import app.pdf.miraclescan.data.room.pdf.PDFEntity

suspend fun SelectedPdfDeleter(preferences : List<PDFEntity>, context: Context) {
    // Selected entries are marked as deleted rather than removed from the database
    val permanent = false
    preferences.filter { it.isSelected }.forEach { data ->
        if (permanent) {
            PdfStore.getInstance(context.applicationContext).pdfDao().delete(data)
        } else {
            data.isDel = true
            data.date = System.currentTimeMillis()
            PdfStore.update(context.applicationContext, data)
        }
    }
}
