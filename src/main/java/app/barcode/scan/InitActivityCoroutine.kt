/*
 * Clears the PDF file cache using the host's activity, which must be attached or requireActivity
 * throws.
 */
package app.barcode.scan

import app.util2.PdfFileCache

class InitActivityCoroutine(private val host: CameraPdfFragment) {

    suspend operator fun invoke() {
        val activity = host.requireActivity()
        PdfFileCache.clearCache(activity)
    }
}
