/*
 * Runs the AI request for the selected pages as a suspend function. It hides the ad holder on the
 * main thread and loads page content on IO. With no content, it cancels and finishes the activity;
 * otherwise it sends the request on IO and passes the result to AskAiResultSuspendLambda on the
 * main thread.
 */
package app.ai.map

import android.app.Activity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitAiRequest(activity: AskAiSelectImagesActivity, useType: AiUseType) {
    withContext(Dispatchers.Main) {
        activity.binding.flAdHolder.isVisible = false
    }

    val contentList = withContext(Dispatchers.IO) {
        loadPageSummary(activity)
    }

    if (contentList.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            activity.showToast(R.string.ask_ai_at_no_content_error)
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        return
    }

    val result = withContext(Dispatchers.IO) {
        sendChatGptRequest(activity, contentList)
    }

    withContext(Dispatchers.Main) {
        if (result == null) {
            // A null result changes the holder from gone to invisible, so it takes layout space
            // again without being shown.
            activity.binding.flAdHolder.isInvisible = true
        }
        AskAiResultSuspendLambda(activity, result, useType).invoke()
    }
}
