/*
 * Sets the launcher progress bar's value, and pollAds calls it on the main thread.
 */
package launcher

import android.widget.ProgressBar
import app.pdf.miraclescan.ui.launcher.LauncherActivity

internal fun updateProgress(activity: LauncherActivity, progress: Int) {
    (activity.progressBinding.progressBar as ProgressBar).progress = progress
}
