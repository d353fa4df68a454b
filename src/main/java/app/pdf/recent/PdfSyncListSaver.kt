/*
 * Publishes the recent entities as the recent view model's live data, replacing its value.
 */
package app.pdf.recent

import app.pdf.miraclescan.data.room.recent.RecentEntity

fun PdfSyncListSaver(viewModel: RecentViewModel, preferences : List<RecentEntity>) {
    viewModel.recentsLiveData.value = preferences
}
