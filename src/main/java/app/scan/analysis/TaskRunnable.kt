package app.scan.analysis

import androidx.camera.core.ImageProxy
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import com.google.android.gms.tasks.OnFailureListener
import shared.ImageReaderWrapper

// Handles one camera frame for a frame handler; `kind` selects which one.
public class TaskRunnable(
    public val target: Any,
    public val kind: Int,
    public val frame: ImageProxy,
    public val overlay: GraphicOverlay,
) : Runnable {

    public override fun run() {
        when (this.kind) {
            0 -> {
                // Barcode scanning: the frame is closed once the scanner has answered.
                val analyzer = this.target as BarcodeAnalyzer
                val bitmap = this.frame.toBitmap()
                analyzer.lastBitmap = bitmap
                analyzer.scanner.process(bitmap, this.frame.imageInfo.rotationDegrees)
                    .addOnSuccessListener(
                        analyzer.analysisExecutor,
                        ActionDispatcher(app.ai.map.ActionDispatcher(1, this.frame, analyzer), 0)
                    )
                    .addOnFailureListener(analyzer.analysisExecutor, OnFailureListener { this.frame.close() })
            }
            else -> {
                // Page scanning: the upright frame is kept as the picture to take and drawn on the overlay.
                val holder = this.target as ImageReaderWrapper
                val bitmap = ImageConverter.rotateAndMirror(
                    this.frame.toBitmap(), this.frame.imageInfo.rotationDegrees, false, false
                )
                this.frame.close()
                if (bitmap == null) {
                    return
                }
                holder.state = bitmap
                this.overlay.graphics.clear()
                this.overlay.addGraphic(FrameData(this.overlay, bitmap))
                this.overlay.postInvalidate()
            }
        }
    }
}
