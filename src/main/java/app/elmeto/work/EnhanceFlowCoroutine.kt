/*
 * Runs the enhance pipeline for the activity's image: it uploads the image and gets the result
 * text, trims that text, decodes it into a bitmap, saves the bitmap, and then shows the
 * before/after view. If any step fails, the loading dialog is dismissed, the same error toast is
 * shown and the function returns, so each later step runs only when the steps before it have
 * succeeded.
 */
package app.elmeto.work

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enhanceFlow(activity: ElmeToActivity, type: AiUseType) {
    withContext(Dispatchers.Main) { activity.showLoadingDialog() }
    val apiData = withContext(Dispatchers.IO) { uploadEnhance(activity) }
    if (apiData == null) {
        activity.dismissLoadingDialog()
        activity.showToast(R.string.error)
        return
    }
    val cleaned = withContext(Dispatchers.IO) { stripPrefix(apiData) }
    val result = withContext(Dispatchers.IO) { decodeBitmap(cleaned) }
    if (result == null) {
        activity.dismissLoadingDialog()
        activity.showToast(R.string.error)
        return
    }
    val saved = withContext(Dispatchers.IO) { saveEnhancedBitmap(activity, result) }
    if (!saved) {
        activity.dismissLoadingDialog()
        activity.showToast(R.string.error)
        return
    }
    // This line runs only after all three checks pass, and showEnhanceResult dismisses the loading
    // dialog itself.
    withContext(Dispatchers.Main) { showEnhanceResult(activity, type) }
}
