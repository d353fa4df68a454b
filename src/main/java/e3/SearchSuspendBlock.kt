package e3

import androidx.appcompat.widget.AppCompatEditText
import app.pdf.miraclescan.ui.pdfsearch.SearchActivity
import app.pdf.recent.PdfViewModel

/** Searches the PDFs whose name matches the text typed in the search field. */
suspend fun SearchSuspendBlock(activity: SearchActivity) {
    val query = (activity.binding.search as AppCompatEditText).text.toString()
    (activity.eventBus.value as PdfViewModel).loadPdfList(activity, query)
}
