/*
 * Routes a view click to one action chosen by kind, after casting the stored target to that kind's
 * type, so a mismatched target throws ClassCastException. Kinds 0 to 3 close the ask-AI screen,
 * toggle the torch, handle the photo-edit buttons or advance the guide. Any other kind hands a
 * LambdaDispatcher of kind 16 to the result screen's runWhenAppReady.
 */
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
import kotlinx.coroutines.launch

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
                    it.cameraInfo.torchState.value as Int?
                }
                // Any state but 1 requests the torch on, e.g. 0 gives true and 1 gives false; the
                // button's selected flag then shows the requested state.
                val enable = torchState != 1
                activity.camera?.let { it.cameraControl.enableTorch(enable) }
                view.isSelected = enable
            }
            2 -> { val fragment = target as CameraPdfFragment
                val pictureEditHolder = fragment.pictureEditHolder
                when (view) {
                    pictureEditHolder.continueView -> {
                        // Continue and complete both save the photo in the fragment's lifecycle
                        // scope and differ only in the action code, 2 or 3.
                        val action = CameraPdfAction(fragment, 2)
                        fragment.lifecycleScope.launch {
                            SavePhotoCoroutine(fragment, action).invoke()
                        }
                    }
                    pictureEditHolder.completeView -> {
                        val action = CameraPdfAction(fragment, 3)
                        fragment.lifecycleScope.launch {
                            SavePhotoCoroutine(fragment, action).invoke()
                        }
                    }
                    // Reset clears progress, rotation and mirroring, while reversal clears
                    // progress and turns mirroring on but keeps the rotation.
                    pictureEditHolder.resetView -> {
                        fragment.updateProgress(0, true)
                        fragment.setOverlayRotation(0F)
                        fragment.setOverlayMirrored(false)
                    }
                    pictureEditHolder.reversalView -> {
                        fragment.updateProgress(0, true)
                        fragment.setOverlayMirrored(true)
                    }
                }
            }
            // Assumes the fragment sits in a GuideActivity; requireActivity throws when the
            // fragment is not attached.
            3 -> { (target as FullNativeFragment).requireActivity().let { (it as GuideActivity).goToNextPage() }
            }
            else -> { (target as ResultActivity).runWhenAppReady(
                LambdaDispatcher(target, 16)
            )
            }
        }
    }
}
