package shared

import app.scan.analysis.CameraCallback
import app.scan.analysis.ScopedExecutor
import app.scan.analysis.TaskRunnable
import androidx.camera.core.ImageProxy
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import com.google.android.gms.tasks.TaskExecutors

// Frame handler of the page camera: keeps the latest frame and draws it on the overlay.
class ImageReaderWrapper : CameraCallback {

    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any

    // The latest frame, as an upright Bitmap: the picture that is taken.
    @JvmField
    var state: Any? = null

    @JvmField
    var flag = false

    constructor(kind: Int) {
        this.kind = kind
        val executor = TaskExecutors.MAIN_THREAD
        delegate = ScopedExecutor(executor)
    }

    override fun stop() {
        flag = true
        (delegate as ScopedExecutor).shutdown.set(true)
    }

    override fun bindOverlay(
        session: ImageProxy,
        overlay: GraphicOverlay
    ) {
        if (flag) return
        (delegate as ScopedExecutor).execute(
            TaskRunnable(this, 1, session, overlay)
        )
    }

}
