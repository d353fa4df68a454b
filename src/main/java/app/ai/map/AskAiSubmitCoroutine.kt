package app.ai.map

import android.app.Activity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import coroutines.Dispatchers
import coroutines.withContext
import dispatchers.DefaultDispatchers

suspend fun submitAiRequest(activity: AskAiSelectImagesActivity, useType: AiUseType) {
    withContext(DefaultDispatchers.uiDispatcher) {
        activity.viewBinding.flAdHolder.isVisible = false
    }

    val contentList = withContext(Dispatchers.IO) {
        loadPageSummary(activity)
    }

    if (contentList.isNullOrEmpty()) {
        withContext(DefaultDispatchers.uiDispatcher) {
            activity.showToast(R.string.ask_ai_at_no_content_error)
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        return
    }

    val result = withContext(Dispatchers.IO) {
        sendChatGptRequest(activity, contentList)
    }

    withContext(DefaultDispatchers.uiDispatcher) {
        if (result == null) {
            activity.viewBinding.flAdHolder.isInvisible = true
        }
        activity.onAICallback(result, useType)
    }
}
