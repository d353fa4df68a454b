/*
 * Switches to the main dispatcher and has the activity set its result and finish.
 */
package app.pdf.tasks

import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createSignatureCoroutine(activity: CreateSignatureActivity) {
    withContext(Dispatchers.Main) { activity.setResultFinishLambda() }
}
