package app.viewmodel

import app.pdf.miraclescan.ui.recentfilter.RecentPdfFilterActivity

class PdfFilterLoader(val activity: RecentPdfFilterActivity) {
    // Loads the page items through the activity's view model.
    suspend fun load() {
        activity.pdfViewModel.loadPageItems(activity, activity.filterType)
    }
}
