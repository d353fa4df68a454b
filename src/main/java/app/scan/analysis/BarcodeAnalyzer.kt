/*
 * Feeds camera frames to an ML Kit barcode scanner until stop is called. bindOverlay wraps each
 * frame with its overlay in a TaskRunnable and runs it through a ScopedExecutor over the
 * main-thread executor. After stop, new frames are closed without being processed, and the
 * executor's shutdown flag is set.
 */
package app.scan.analysis

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.barcode.scan.BarcodeScanFragment
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

public class BarcodeAnalyzer : CameraCallback {
    public var stopped: Boolean
    public var lastBitmap: Bitmap? = null
    public var fragment: BarcodeScanFragment? = null
    public val analysisExecutor: ScopedExecutor
    public val scanner: BarcodeScanner

    public constructor() {
        this.stopped = false
        val executor = TaskExecutors.MAIN_THREAD
        this.analysisExecutor = ScopedExecutor(executor)
        // The scanner client is built once here and kept for every later frame.
        val client: BarcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    256, 64, 32, 2, 4, 1, 512, 1024
                )
                .enableAllPotentialBarcodes()
                .build())
        this.scanner = client
    }

    public override fun bindOverlay(proxy: ImageProxy, overlay: GraphicOverlay) {
        if (this.stopped) {
            // A skipped frame must still be closed, or the camera cannot deliver the next one.
            proxy.close()
            return
        }
        val executor = this.analysisExecutor
        val task = TaskRunnable(this, 0, proxy, overlay)
        executor.execute(task)
        return
    }

    // The screen that a code found in a frame is handed to.
    public fun setResult(fragment: BarcodeScanFragment) {
        this.fragment = fragment
    }

    public override fun stop() {
        this.stopped = true
        val executor = this.analysisExecutor
        executor.shutdown.set(true)
    }
}
