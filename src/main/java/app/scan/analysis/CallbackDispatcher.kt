package app.scan.analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.ads2.AdLoaderHolder
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import com.google.android.gms.ads.nativead.NativeAd
import com.xphotokit.scanner.mhelper.MHelper

// Shared callback implementation; `kind` selects which behaviour each callback runs.
public class CallbackDispatcher(
    public val kind: Int,
    public val target: Any?,
    public val extra: Any?,
) : ImageAnalysis.Analyzer, NativeAd.OnNativeAdLoadedListener {

    // Camera frames of the camera screen go to the frame handler of its fragment, over its overlay.
    public override fun analyze(image: ImageProxy) {
        val activity = this.target as CameraFragmentActivity
        val overlay = this.extra as GraphicOverlay?
        val processor = activity.imageAnalysis
        if (overlay == null || processor == null) {
            image.close()
            return
        }
        if (activity.overlayNeedsUpdate) {
            // The overlay is sized to the upright frame
            val rotation = image.imageInfo.rotationDegrees
            if (rotation == 0 || rotation == 180) {
                overlay.setImageSourceInfo(image.width, image.height)
            } else {
                overlay.setImageSourceInfo(image.height, image.width)
            }
            activity.overlayNeedsUpdate = false
        }
        processor.bindOverlay(image, overlay)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        MHelper.doWriteStamp(this.target as String, nativeAd)
        val key = this.extra as String
        AdLoaderHolder.nativeAds.put(key, nativeAd)
        AdLoaderHolder.loadingStates.put(key, false)
    }
}
