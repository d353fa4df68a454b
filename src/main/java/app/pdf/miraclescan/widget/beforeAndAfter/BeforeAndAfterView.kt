package app.pdf.miraclescan.widget.beforeAndAfter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import app.pdf.miraclescan.R
import comparison.BeforeAfterCallback
import comparison.BeforeAfterLoader

/**
 * Before/after comparison of AI enhance: the first image lies over the second and is cut off at the
 * seek bar's position, so that dragging the bar uncovers the other one.
 */
class BeforeAndAfterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BeforeAfterCallback {

    val leftImage: ImageView
    val rightImage: ImageView
    val seekBar: SeekBar
    val placeHolder: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.before_and_after_layout, this, true)
        leftImage = findViewById<ImageView>(R.id.ptBackgroundImageLeft)!!
        rightImage = findViewById<ImageView>(R.id.ptBackgroundImageRight)!!
        seekBar = findViewById<SeekBar>(R.id.ptSeekBar)!!
        placeHolder = findViewById<ImageView>(R.id.ivPlaceHolder)!!
    }

    /** Loads the images at the paths [before] and [after] and shows them once both are ready. */
    fun setImages(before: String, after: String) {
        BeforeAfterLoader(leftImage, rightImage, seekBar, seekBar.progress, this).execute(before, after)
    }

    /** Hides the place holder when the images [loaded]; otherwise it stays. */
    fun reveal(loaded: Boolean) {
        placeHolder.visibility = if (loaded) GONE else VISIBLE
    }
}
