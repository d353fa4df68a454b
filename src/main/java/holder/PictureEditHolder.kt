package holder

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.miraclescan.widget.round.RoundRecImageView

/** Views of the layout view_camera_picture_edit, the panel under a taken picture; filled in by the camera fragment. */
class PictureEditHolder {
    lateinit var root: ConstraintLayout
    lateinit var angleText: AppCompatTextView
    lateinit var seekBar: AppCompatSeekBar
    lateinit var completeView: ConstraintLayout
    lateinit var continueView: ConstraintLayout
    lateinit var completeCount: AppCompatTextView
    lateinit var completeImage: RoundRecImageView
    lateinit var resetView: AppCompatImageView
    lateinit var reversalView: AppCompatImageView
}
