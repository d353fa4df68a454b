/*
 * Publishes the list to observers; callers must be on the main thread.
 */
package qualemex

import app.pdf.miraclescan.data.room.signature.SignatureEntity

fun refreshSignatureList(viewModel: QualeMexViewModel, signatures: List<SignatureEntity>) {
    viewModel.liveData.setValue(signatures)
}
