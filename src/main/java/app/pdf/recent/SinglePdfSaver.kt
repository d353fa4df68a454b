/*
 * Wraps one optional entity in a list for pages state; null publishes an empty list.
 */
package app.pdf.recent

import app.pdf.miraclescan.data.room.pdf.PDFEntity

fun SinglePdfSaver(viewModel: PdfViewModel, byte : PDFEntity?) {
    val list = ArrayList<PDFEntity>()
    byte?.let { list.add(it) }
    viewModel.pagesState.value = list
}
