package app.ai.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.FullNativeFragment
import app.barcode.scan.CameraPdfAction
import app.barcode.scan.CameraPdfFragment
import app.barcode.scan.SavePhotoCoroutine
import app.pdf.miraclescan.ui.askai.AskAiActivity
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.guide.GuideActivity
import app.pdf.miraclescan.ui.result.ResultActivity
import coroutines.CoroutineLauncher

// kind selects which click handler runs for the captured target
class ClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> { (target as AskAiActivity).finish()
            }
            1 -> { val activity = target as CameraFragmentActivity
                // torch state 1 means the torch is on
                val torchState = activity.camera?.let {
                    it.cameraInternal.torchInfo.stateHolder.stateData().currentValue() as Int?
                }
                val enable = torchState != 1
                activity.camera?.let { it.cameraInternal.torchControl.enableTorch(enable) }
                view.isSelected = enable
            }
            2 -> { val fragment = target as CameraPdfFragment
                val pictureEditHolder = fragment.pictureEditHolder
                when (view) {
                    pictureEditHolder.firstActionLayout -> {
                        val action = CameraPdfAction(fragment, 2)
                        CoroutineLauncher.launch(
                            fragment.lifecycleScope,
                            null,
                            null,
                            SavePhotoCoroutine(fragment, action, null),
                            3
                        )
                    }
                    pictureEditHolder.secondActionLayout -> {
                        val action = CameraPdfAction(fragment, 3)
                        CoroutineLauncher.launch(
                            fragment.lifecycleScope,
                            null,
                            null,
                            SavePhotoCoroutine(fragment, action, null),
                            3
                        )
                    }
                    pictureEditHolder.resetImage -> {
                        fragment.updateProgress(0, true)
                        fragment.setOverlayRotation(0F)
                        fragment.setOverlayMirrored(false)
                    }
                    pictureEditHolder.mirrorImage -> {
                        fragment.updateProgress(0, true)
                        fragment.setOverlayMirrored(true)
                    }
                }
            }
            3 -> { (target as FullNativeFragment).requireActivity().let { (it as GuideActivity).goToNextPage() }
            }
            else -> { (target as ResultActivity).runWhenAppReady(
                LambdaDispatcher(target, 16)
            )
            }
        }
    }
}
