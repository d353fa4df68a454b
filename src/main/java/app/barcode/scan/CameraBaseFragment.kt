/*
 * Declares what each camera screen must provide: its graphic overlay, its flash button, its
 * frame-analysis callback and whether it runs full screen.
 */
package app.barcode.scan

import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.scan.analysis.CameraCallback
import app.ui.flow.BaseDialogFragment

abstract class CameraBaseFragment : BaseDialogFragment() {
    abstract fun getGraphicOverlay(): GraphicOverlay

    abstract fun getFlashButton(): AppCompatImageView

    abstract fun createController(): CameraCallback

    abstract fun isFullScreen(): Boolean
}
