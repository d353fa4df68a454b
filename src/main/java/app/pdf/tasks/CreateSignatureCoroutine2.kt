/*
 * Suspending extension that builds a signature entity from the activity and inserts it on the IO
 * dispatcher.
 */
package app.pdf.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import qualemex.insertSignature

suspend fun CreateSignatureActivity.createSignatureCoroutine2() = withContext(Dispatchers.IO) {
    insertSignature(this@createSignatureCoroutine2, buildSignatureEntity(this@createSignatureCoroutine2))
}
