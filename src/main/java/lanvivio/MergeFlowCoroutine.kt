/*
 * Toggles selection of every entry off the main thread, then redraws the list and counters on the
 * main thread.
 */
package lanvivio

import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MergeFlowCoroutine(activity: LanviVioPdfActivity) {
    withContext(Dispatchers.Default) { ToggleSelectionCoroutine(activity) }
    withContext(Dispatchers.Main) { RefreshListCoroutine(activity) }
}
