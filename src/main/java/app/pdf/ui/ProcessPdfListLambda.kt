/*
 * Builds the selected PDF list on the IO dispatcher and, only if it is non-empty, asks the view
 * model to delete those PDFs.
 */
package app.pdf.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProcessPdfListLambda(fragment: FilesFragment) {
    val list = withContext(Dispatchers.IO) {
        app.pdf.ui.SelectedPdfList(fragment).run()
    }
    if (list.isEmpty()) {
        return
    }
    fragment.viewModel.deletePdfs(fragment.requireContext(), list)
}
