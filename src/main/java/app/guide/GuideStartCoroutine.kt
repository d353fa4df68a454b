package app.guide

import app.pdf.miraclescan.ui.guide.GuideActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startGuide(activity: GuideActivity, returnHomeAction: GuideCompletionAction) {
    // Polls the store every 30 ms, at most 233 times, until it reports loaded
    withContext(Dispatchers.IO) {
        val store = activity.store
        var count = 0
        while (count < 30 * 7 + 23 * 1 && !store.isLoaded(activity.prefKey)) {
            delay(30)
            count++
        }
    }
    withContext(Dispatchers.Main) {
        returnHomeAction()
    }
}
