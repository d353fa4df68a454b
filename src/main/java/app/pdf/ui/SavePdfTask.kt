/*
 * Forwards the held entity and path, with the fragment's context, to the view model's savePdf
 * call.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity

class SavePdfTask(
    private val fragment: FilesFragment,
    private val entity: PDFEntity,
    private val path: String
) {
    suspend fun run() {

        fragment.viewModel.savePdf(
            fragment.requireContext(),
            entity,
            path
        )


    }
}
