package app.pdf.data

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import database.DatabaseHolder

object PdfStore : DatabaseHolder() {
    fun getAllEntities(context: Context): Any {
        return getDatabase(context).pdfDao().getAll()
    }

    fun getPageCount(context: Context, entity: PDFEntity): Int? {
        return getDatabase(context).pdfDao().getPageCount(entity)
    }

    fun getSize(context: Context, entity: PDFEntity): Long? {
        return getDatabase(context).pdfDao().getPDFSize(entity)
    }
}
