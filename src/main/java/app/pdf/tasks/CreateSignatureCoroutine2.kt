package app.pdf.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.pdf.miraclescan.ui.signature.CreateSignatureActivity

suspend fun CreateSignatureActivity.createSignatureCoroutine2() = withContext(Dispatchers.IO) {
    saveDrawnSignature()
}
