package app.widget.util

import android.graphics.PointF
import app.pdf.miraclescan.widget.matrix.MatrixImageView

class SingleTapAction(
    val touchX: Float,
    val view: MatrixImageView,
    val touchY: Float
) : () -> Unit {
    override fun invoke() {
        val dx: Float = Math.abs(this.touchX - view.downX)
        val dy: Float = Math.abs(this.touchY - view.downY)
        val threshold: Float = MatrixImageView.dpToPx(view.context, 10.0f)

        // Only report a tap when the pointer stayed within 10dp of where it went down
        if (dx <= threshold && dy <= threshold) {
            val currentClickListener = view.onTapListener
            if (currentClickListener != null) {
                currentClickListener.invoke(view, PointF(this.touchX, this.touchY))
            }
        }
    }
}
