/*
 * Forwards SeekBar progress to the WatermarkView and mirrors it in a label inside watermarkEdit.
 * The mode picks the property: 0 is text size, 1 is alpha and any other value is rotation.
 */
package u3

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.import__2
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView

class WatermarkSeekBarListener(private val activity: WatermarkActivity, private val mode: Int) : SeekBar.OnSeekBarChangeListener {
    private fun onBarReset(bar: SeekBar?) {}
    private fun onBarIdle(bar: SeekBar?) {}
    private fun onBarHold(bar: SeekBar?) {}
    private fun onBarSync(bar: SeekBar?) {}
    private fun onBarNoop(bar: SeekBar?) {}
    private fun onBarEvent(bar: SeekBar?) {}

    /**
     * The fromUser flag z is ignored, so progress set from code also updates the watermark.
     */
    override fun onProgressChanged(bar: SeekBar?, i: Int, z: Boolean) {
        val includedBarBinding = activity.binding

        when (mode) {
            // The size and rotation labels show the raw progress value unchanged.
            0 -> {
                (includedBarBinding.watermarkView as WatermarkView).setTextSize(i)
                ((includedBarBinding.watermarkEdit as import__2).abstract__3 as AppCompatTextView).text = "$i"
            }

            1 -> {
                (includedBarBinding.watermarkView as WatermarkView).setTextAlpha(i)
                // alpha 0..255 shown as a percentage
                val positionString = (i / 255.0 * 100).toInt()
                ((includedBarBinding.watermarkEdit as import__2).public__3 as AppCompatTextView).text = "$positionString%"
            }

            else -> {
                (includedBarBinding.watermarkView as WatermarkView).setTextRotate(i)
                ((includedBarBinding.watermarkEdit as import__2).package__3 as AppCompatTextView).text = "$i"
            }
        }
    }

    /**
     * Touch start and stop need no action, because every update happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(bar: SeekBar?) {
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
    }
}
