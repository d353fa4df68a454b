/*
 * Routes seek bar progress to one of several targets chosen by actionId, casting target to the
 * type that id expects. Only progress changes act; starting and stopping tracking do nothing.
 */
package app.barcode.scan

import android.graphics.drawable.ClipDrawable
import android.widget.SeekBar
import app.pdf.miraclescan.ui.picture.PictureCutActivity
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity

class SeekBarListener(
    private val target: Any,
    private val actionId: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (actionId) {
            0 -> {
                // A target of another type throws ClassCastException on the first progress change.
                val fragment = target as CameraPdfFragment
                fragment.updateProgress(progress, false)
                // Progress is used directly as the overlay rotation in degrees.
                fragment.setOverlayRotation(progress.toFloat())
            }
            1 -> {
                val activity = target as PictureCutActivity
                activity.updateAngle(progress, false)
            }
            2 -> {
                val activity = target as CreateSignatureActivity
                val binding = activity.binding
                binding.widthLabel.text = progress.toString()
                binding.signaturePad.setMaxWidth(progress.toFloat())
            }
            else -> {
                val drawable = target as ClipDrawable
                // ClipDrawable levels span 0 to 10000, so progress 5000 reveals half the drawable.
                drawable.level = progress
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
