/*
 * Polls the app-open ad state. Each attempt count goes to the progress bar on the main thread,
 * with 30 ms waits between checks.
 */
package launcher

import appopen.AppOpenManager
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Advances the progress every 30 ms until the ad is available or maxAttempts is reached.
internal suspend fun pollAds(activity: LauncherActivity, maxAttempts: Int) {
    var attempt = 0
    val adState: AppOpenManager = activity.getHelper()
    // This check runs once before the loop, so a zero limit or an ad that is already loaded
    // returns without touching the progress bar.
    if (attempt >= maxAttempts || adState.isAdAvailable()) {
        return
    }
    delay(30L)
    while (true) {
        attempt++
        withContext(Dispatchers.Main) {
            updateProgress(activity, attempt)
        }
        // With a limit of 233 and no ad, the bar fills to 233 after about 7 seconds (233 × 30 ms).
        if (attempt >= maxAttempts || adState.isAdAvailable()) {
            return
        }
        delay(30L)
    }
}
