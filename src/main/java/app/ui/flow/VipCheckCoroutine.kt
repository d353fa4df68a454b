/*
 * Shows a loading dialog and waits five seconds, then hands VipCheckLambda case 2 to
 * runWhenAppReady.
 */
package app.ui.flow

import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import kotlinx.coroutines.delay

suspend fun VipCheckCoroutine(activity: BaseVipFunctionCheckActivity) {
    activity.showLoadingDialog()
    delay(5000L)
    activity.runWhenAppReady(VipCheckLambda(activity, 2))
}
