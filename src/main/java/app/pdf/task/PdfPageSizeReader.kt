/*
 * Opens a PDF with an optional password and returns the normalized MediaBox of one page, or null
 * on any Exception.
 */
package app.pdf.task

import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import pdfreader.ExtrasReader

class PdfPageSizeReader(
    private val path: String,
    private val password: String?,
    private val pageIndex: Int
) {
    suspend fun read(): Rectangle? {
        return try {
            val reader = ExtrasReader.openPdf(
                path,
                password
            )
            val pdf = reader
            // pageIndex is passed straight to the reader, so it must be the one-based page number
            // iText uses.
            val dict = PdfReader.getPdfObject(pdf.getPageOrigRef(pageIndex)) as PdfDictionary
            pdf.releasePage(pageIndex)
            // Normalizing orders the corners, so a MediaBox written as [595 842 0 0] yields a
            // rectangle from 0,0 to 595,842.
            val rect = PdfReader.getNormalizedRectangle(dict.getAsArray(PdfName.MEDIABOX))
            reader.close()
            rect
        } catch (e: Exception) {
            null
        }
    }
}
