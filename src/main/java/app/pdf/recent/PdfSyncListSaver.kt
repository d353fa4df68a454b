package app.pdf.recent

import app.pdf.miraclescan.data.room.pdf.PDFEntity

fun PdfSyncListSaver(viewModel: RecentViewModel, preferences : List<PDFEntity>) {
    viewModel.recentsLiveData.value = preferences
}
