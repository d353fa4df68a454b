/*
 * Replaces the view model's pages state with the given list as a whole.
 */
package app.pdf.recent

import app.pdf.miraclescan.data.room.pdf.PDFEntity

fun PdfArrayListSaver(viewModel: PdfViewModel, preferences : ArrayList<PDFEntity>) {
    viewModel.pagesState.value = preferences
}
