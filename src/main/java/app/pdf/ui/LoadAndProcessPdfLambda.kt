package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadAndProcessPdfLambda(fragment: PdfListFragment) {
    val entity: PDFEntity = withContext(Dispatchers.IO) {
        LoadPdfEntityLambda(fragment)
    }
    withContext(Dispatchers.Main) {
        PdfDisplayNameCoroutine(entity, fragment)
    }
}
