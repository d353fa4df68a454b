package app.scan.analysis

import android.graphics.Bitmap
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import core.CameraFrame
import results.ScanListener

public class BarcodeAnalyzer : FrameProcessor {
    public var stopped: Boolean
    public var lastBitmap: Bitmap? = null
    public var listener: ScanListener? = null
    public val analysisExecutor: ScopedExecutor
    public val scanner: BarcodeScanner

    public constructor() {
        this.stopped = false
        val executor = TaskExecutors.MAIN_THREAD
        this.analysisExecutor = ScopedExecutor(executor)
        val client: BarcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    256, 64, 32, 2, 4, 1, 512, 1024
                )
                .enableAllPotentialBarcodes()
                .build())
        this.scanner = client
    }

    public override fun bindOverlay(proxy: CameraFrame, overlay: GraphicOverlay) {
        if (this.stopped) {
            return
        }
        val executor = this.analysisExecutor
        val task = TaskRunnable(this, 0, proxy, overlay)
        executor.execute(task)
        return
    }

    public override fun stop() {
        this.stopped = true
        val executor = this.analysisExecutor
        executor.shutdown.set(true)
    }
}
