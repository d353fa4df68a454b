package app.ai.map

import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import coroutines.TaskScope

internal fun AskAiSelectImagesActivity.askAiErrorLambda(): suspend TaskScope.() -> Unit = {
    dismissLoadingDialog()
    showToast(R.string.error)
}
