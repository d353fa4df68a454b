/*
 * Runs when a rewarded ad closes and reads the shared BooleanRef: if the flag is false it shows a
 * reward-failure toast, otherwise it unlocks the feature for the activity that caseIndex selects.
 * ActionDispatcher's ad branches build it and pass the same flag to a RewardListener.
 */
package app.ai.map

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import kotlin.jvm.internal.Ref

class DeferredAction(
    @JvmField val caseIndex: Int,
    @JvmField val context: Any?,
    @JvmField val payload: Any?
) : Function0<Any?> {

    /**
     * Index 0 handles AskAiSelectImagesActivity, 5 handles BaseVipFunctionCheckActivity, and any
     * other value, such as 6, handles ElmeToActivity.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> run {
            // The flag is read when the action runs, not when it is built, so a value set during
            // playback is seen.
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as AskAiSelectImagesActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                // The task is launched with AiUseType.AD, the same type the else branch passes to
                // startEnhance.
                activity.launchAiTask(AiUseType.AD)
            }
            Unit
        }
        5 -> run {
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as BaseVipFunctionCheckActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                activity.onVipAllowed()
            }
            Unit
        }
        else -> run {
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as ElmeToActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                activity.startEnhance(AiUseType.AD)
            }
            Unit
        }
    }
}
