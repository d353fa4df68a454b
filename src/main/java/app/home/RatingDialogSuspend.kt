package app.home

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.alert.DialogBuilder
import app.databinding.DialogRatingBinding
import app.dialog.RatingSubmitListener
import app.listeners.ClickDispatcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.home.MainActivity
import app.rating.RatingPrompter
import app.views.ViewFinder
import com.tencent.mmkv.MMKV
import com.willy.ratingbar.ScaleRatingBar

@Suppress("UNUSED_PARAMETER")
suspend fun showRatingDialog(activity: MainActivity, ratingPrompter: RatingPrompter) {
    val intervalDays =
        MMKV.defaultMMKV().extends__3(0, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    if (intervalDays < 0) return
    val lastShown =
        MMKV.defaultMMKV().decodeLong(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    // 86400000 ms per day
    if (System.currentTimeMillis() - lastShown < intervalDays * 86400000L) return
    val callback = MainActivityCallback(activity, 1)
    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null, false)
    var missingId = R.id.cancel_btn
    val cancelButton = ViewFinder.findChildById(missingId, view) as AppCompatTextView?
    if (cancelButton != null) {
        missingId = R.id.confirm_btn
        val confirmButton = ViewFinder.findChildById(missingId, view) as AppCompatButton?
        if (confirmButton != null) {
            missingId = R.id.content_cl
            if ((ViewFinder.findChildById(missingId, view) as ConstraintLayout?) != null) {
                missingId = R.id.describe
                if ((ViewFinder.findChildById(missingId, view) as AppCompatTextView?) != null) {
                    missingId = R.id.rating_bar
                    val ratingBar = ViewFinder.findChildById(missingId, view) as ScaleRatingBar?
                    if (ratingBar != null) {
                        missingId = R.id.title
                        if ((ViewFinder.findChildById(missingId, view) as AppCompatTextView?) != null) {
                            missingId = R.id.top
                            if ((ViewFinder.findChildById(missingId, view) as AppCompatImageView?) != null) {
                                val root = view as ConstraintLayout
                                val binding = DialogRatingBinding(root, cancelButton, confirmButton, ratingBar)
                                val builder = DialogBuilder(activity)
                                val params = builder.params as androidx.appcompat.app.return__2
                                params.strictfp__3 = root
                                params.package__3 = false
                                val dialog = builder.create()
                                dialog.show()
                                dialog.window?.apply {
                                    setGravity(17)
                                    setBackgroundDrawableResource(android.R.color.transparent)
                                    setLayout(-1, -2)
                                }
                                confirmButton.setOnClickListener(
                                    RatingSubmitListener(binding, activity, dialog, callback)
                                )
                                cancelButton.setOnClickListener(ClickDispatcher(11, dialog, callback))
                                return
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(
        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
    )
}
