/*
 * Looks up a PDF through FindSelectedPdfLambda on the IO dispatcher, then passes it as a PDFEntity
 * with the fragment's activity to ShareHelper.publicRequestCode.saveToDownloads.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.io.ShareHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenPdfLauncher(
    private val fragment: FilesFragment
) {

    suspend fun run() {

        val pdf = withContext(Dispatchers.IO) { FindSelectedPdfLambda( fragment) }

        ShareHelper.publicRequestCode.saveToDownloads(
            fragment.requireActivity(),
            pdf as PDFEntity
        )


    }

}
