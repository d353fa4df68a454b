/*
 * Sets loading state true only for a positive count; zero or negative clears it.
 */
package app.pdf.recent

fun PdfFlagUpdater(viewModel: PdfViewModel, int : Int) {
    viewModel.loadingState.value = int > 0
}
