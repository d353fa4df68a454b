/*
 * Resolves an item from HomeFragment through FindSelectedRecentLambda on the IO dispatcher, then
 * passes its pdfEntity to ShareHelper.publicRequestCode.saveToDownloads; a null pdfEntity throws.
 */
package app.pdf.ui

import app.pdf.io.ShareHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenRecentPdf(private val fragment: HomeFragment) {



    suspend fun run() {

        val pdf = withContext(Dispatchers.IO) { FindSelectedRecentLambda( fragment) }

        ShareHelper.publicRequestCode.saveToDownloads(
            fragment.requireActivity(),
            pdf.pdfEntity!!
        )


    }
}
