/*
 * Returns a coroutine block that dismisses the loading dialog, then shows the generic error toast.
 */
package app.ai.map

import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import kotlinx.coroutines.CoroutineScope

internal fun AskAiSelectImagesActivity.askAiErrorLambda(): suspend CoroutineScope.() -> Unit = {
    dismissLoadingDialog()
    showToast(R.string.error)
}
