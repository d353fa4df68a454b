/*
 * Decodes the URI to a scaled bitmap off the main thread, then runs ML Kit barcode scanning on it,
 * sending failure and success through dispatchers that wrap one BarcodeResultCallback.
 */
package app.barcode.scan

import android.net.Uri
import app.ai.map.LambdaDispatcher
import app.scan.analysis.ActionDispatcher
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BarcodeScanFragment.scanBarcode(uri: Uri, scale: Float) {
    val image = withContext(Dispatchers.IO) {
        decodeScaledBitmap(uri, scale)
    }
    val result = BarcodeResultCallback(image, this, uri, scale)
    if (image == null) {
        // A failed decode still reaches the callback, with null.
        result.invoke(null)
    } else {
        val options = BarcodeScannerOptions.Builder()
            // QR code format
            .setBarcodeFormats(256)
            .enableAllPotentialBarcodes()
            .build()

        BarcodeScanning.getClient(options)
            .process(image, 0)
            .addOnFailureListener(ActionDispatcher(result, 1))
            .addOnSuccessListener(ActionDispatcher(LambdaDispatcher(result, 1), 2))
    }
}
