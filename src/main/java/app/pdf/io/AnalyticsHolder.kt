package app.pdf.io

import app.util2.PdfFileCache

/** Where the screens reach the analytics events (kept in [PdfFileCache]'s companion). */
object AnalyticsHolder {
    @JvmField
    val pdfFileCache = PdfFileCache.Companion
}
