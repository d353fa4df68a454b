/*
 * Reads signatures from the database on IO, then publishes them on Main, where LiveData.setValue
 * must be called.
 */
package qualemex

import app.pdf.miraclescan.ui.signature.SignatureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSignatureList(activity: SignatureActivity, viewModel: QualeMexViewModel) {
    val list = withContext(Dispatchers.IO) { querySignatureList(activity) }
    withContext(Dispatchers.Main) { refreshSignatureList(viewModel, list) }
}
