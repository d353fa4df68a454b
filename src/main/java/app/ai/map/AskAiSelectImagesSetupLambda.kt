/*
 * Shows the AI processing dialog over the activity and keeps the returned dialog in its
 * loadingDialog field.
 */
package app.ai.map

import app.dialog.DialogFactory
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity

class AskAiSelectImagesSetupLambda(val activity: AskAiSelectImagesActivity) {
    operator fun invoke() {
        activity.loadingDialog = DialogFactory.showAiProcessingDialog(activity)
    }
}
