/*
 * Handles the outcome of decoding a picked image. The bitmap is recycled first. A miss retries
 * with inSampleSize raised by 0.1, and a hit opens QRCodeDetailActivity and finishes the host
 * activity.
 */
package app.barcode.scan

import android.graphics.Bitmap
import android.net.Uri
import app.pdf.miraclescan.ui.qrcode.QRCodeDetailActivity
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeResultCallback(
    private val bitmap: Bitmap?,
    private val fragment: BarcodeScanFragment,
    private val uri: Uri,
    private val inSampleSize: Float,
) : (Barcode?) -> Unit {

    override fun invoke(barcode: Barcode?) {
        bitmap?.recycle()
        // Stops here once the fragment is gone, since the later requireActivity calls would throw.
        if (fragment.isDetached || !fragment.isAdded) {
            return
        }
        if (barcode == null) {
            fragment.handleImage(uri, inSampleSize + 0.1f)
            return
        }
        fragment.dismissDialog()
        QRCodeDetailActivity.start(fragment.requireActivity(), barcode)
        fragment.requireActivity().finish()
    }
}
