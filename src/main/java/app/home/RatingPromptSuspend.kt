/*
 * Checks for stored items on the IO dispatcher, and only when some exist shows the rating dialog
 * on the main dispatcher.
 */
package app.home

import app.pdf.miraclescan.ui.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ratingPromptSuspend(activity: MainActivity) {
    val hasItems = withContext(Dispatchers.IO) { hasItemsSuspend(activity) }
    if (!hasItems) return
    withContext(Dispatchers.Main) { showRatingDialog(activity) }
}
