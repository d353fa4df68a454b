package views

import android.app.Activity
import app.pdf.miraclescan.ui.language.LanguageActivity

/** Starter of the language screen, as the launcher calls it. */
object ViewFinder {
    @JvmStatic
    fun launch(activity: Activity, firstLaunch: Boolean) {
        LanguageActivity.start(activity, firstLaunch)
    }
}
