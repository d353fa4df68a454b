/*
 * Gives one-call access to the PDF DAO, fetching the database from DatabaseHolder on every call.
 */
package app.pdf.data

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import database.DatabaseHolder

object PdfStore {
    fun getAllEntities(context: Context): List<PDFEntity> {
        return DatabaseHolder.getDatabase(context).pdfDao().getAll()
    }

    /**
     * Returns whatever the DAO's update call yields for the entity.
     */
    fun getPageCount(context: Context, entity: PDFEntity): Int? {
        return DatabaseHolder.getDatabase(context).pdfDao().update(entity)
    }

    /**
     * Returns the DAO's insert result.
     */
    fun getSize(context: Context, entity: PDFEntity): Long {
        return DatabaseHolder.getDatabase(context).pdfDao().insert(entity)
    }
}
