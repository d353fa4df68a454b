/*
 * Holds a bitmap together with a graphic overlay as one immutable pair.
 */
package app.scan.analysis

import android.graphics.Bitmap
import app.pdf.miraclescan.ui.camera.GraphicOverlay

public class FrameData(
    public val overlay: GraphicOverlay,
    public val bitmap: Bitmap,
)
