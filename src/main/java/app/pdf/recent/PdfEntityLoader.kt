/*
 * Looks up the PDFEntity whose id was given at construction, using the application context's
 * database.
 */
package app.pdf.recent

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import database.DatabaseHolder

class PdfEntityLoader(
    private val context: Context,
    private val pdfId: Long
) {

    /**
     * Returns whatever pdfDao().findById yields for pdfId, which may be null.
     */
    suspend operator fun invoke (): PDFEntity? {
        return context.applicationContext.let(DatabaseHolder::getDatabase).pdfDao().findById(pdfId)
    }

}
