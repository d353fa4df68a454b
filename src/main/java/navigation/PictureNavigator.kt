package navigation

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import com.bumptech.glide.return__2

/** Starter used by the older "PDF ready" screen. */
object PictureNavigator {
    /** The id of the PDF made from the pictures, as the screen gets it. */
    const val EXTRA_ID = "id"

    /** Opens the PDF with the given id in the preview; a requestCode of -1 asks no result back. */
    @JvmStatic
    fun start(activity: Activity, id: Long, requestCode: Int) {
        val intent = Intent(activity, PreviewPdfActivity::class.java)
        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), id)
        activity.startActivityForResult(intent, requestCode)
    }
}
