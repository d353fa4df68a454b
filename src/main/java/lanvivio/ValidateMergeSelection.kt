/*
 * Gathers the selected PDFs off the main thread; with fewer than two, it shows an error toast and
 * stops.
 */
package lanvivio

import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import com.bumptech.glide.return__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ValidateMergeSelection(activity: LanviVioPdfActivity) {
    val selected = withContext(Dispatchers.Default) { SelectedPdfCollector(activity) }
    if (selected.size < 2) {
        activity.showToast(R.string.select_at_least_two_error)
        return
    }
    // Reached only when two or more entries are selected.
    return__2.s(activity, selected)
}
