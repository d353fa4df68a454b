/*
 * Soft-deletes each selected PDF entity: it is flagged as deleted, its date is set to the current
 * time, and the row is written back through the PDF DAO.
 */
package app.pdf.recent

import android.content.Context
import database.DatabaseHolder
import app.pdf.miraclescan.data.room.pdf.PDFEntity

suspend fun SelectedPdfDeleter(preferences : List<PDFEntity>, context: Context) {
    // Selected entries are marked as deleted rather than removed from the database
    val permanent = false
    preferences.filter { it.isSelected }.forEach { data ->
        if (permanent) {
            DatabaseHolder.getDatabase(context.applicationContext).pdfDao().delete(data)
        } else {
            data.isDel = true
            // The date is overwritten with the moment of flagging.
            data.date = System.currentTimeMillis()
            DatabaseHolder.getDatabase(context.applicationContext).pdfDao().update(data)
        }
    }
}
