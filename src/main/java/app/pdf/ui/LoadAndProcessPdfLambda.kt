/*
 * Looks up the selected PDF on the IO dispatcher, then passes it to PdfDisplayNameCoroutine on the
 * main thread.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadAndProcessPdfLambda(fragment: FilesFragment) {
    val entity: PDFEntity = withContext(Dispatchers.IO) {
        FindSelectedPdfLambda(fragment)
    }
    withContext(Dispatchers.Main) {
        PdfDisplayNameCoroutine(fragment, entity)()
    }
}
