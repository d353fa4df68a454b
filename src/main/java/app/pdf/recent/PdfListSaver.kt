/*
 * Publishes the given entity list as the view model's new pages state value.
 */
package app.pdf.recent

import app.pdf.miraclescan.data.room.pdf.PDFEntity

fun PdfListSaver(viewModel: PdfViewModel, preferences : List<PDFEntity>) {
    viewModel.pagesState.value = preferences
}
