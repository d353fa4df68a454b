package app.pdf.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RunSelectionStepsLambda(fragment: HomeFragment) {
    withContext(Dispatchers.IO) {
        ToggleAllRecentLambda(fragment)
    }
    // UI refresh has to run on the main thread
    withContext(Dispatchers.Main) {
        UpdateSelectionUiLambda(fragment)
    }
}
