/*
 * Shows a non-cancelable rating dialog when the interval stored in MMKV allows it. A negative
 * interval turns the prompt off. Otherwise the dialog appears only once at least that many days
 * have passed since the stored timestamp. The inflated layout is checked for each required child
 * view in turn. If all are present, a binding is built, the dialog is shown and both buttons get
 * listeners sharing one RatingCallback; if any is absent, a NullPointerException names the missing
 * view.
 */
package app.home

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.DialogRatingBinding
import app.dialog.RatingSubmitListener
import app.listeners.ClickDispatcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.home.MainActivity
import com.tencent.mmkv.MMKV
import com.willy.ratingbar.ScaleRatingBar

suspend fun showRatingDialog(activity: MainActivity) {
    val intervalDays =
        MMKV.defaultMMKV().decodeInt(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0)
    if (intervalDays < 0) return
    val lastShown =
        MMKV.defaultMMKV().decodeLong(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    // 86400000 ms per day
    if (System.currentTimeMillis() - lastShown < intervalDays * 86400000L) return
    val callback = RatingCallback(activity, 1)
    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null, false)
    // missingId is set before each lookup, so after a failed lookup it names the view that was
    // absent.
    var missingId = R.id.cancel_btn
    val cancelButton = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
    if (cancelButton != null) {
        missingId = R.id.confirm_btn
        val confirmButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
        if (confirmButton != null) {
            missingId = R.id.content_cl
            if ((ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)) != null) {
                missingId = R.id.describe
                if ((ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)) != null) {
                    missingId = R.id.rating_bar
                    val ratingBar = ViewBindings.findChildViewById<ScaleRatingBar>(view, missingId)
                    if (ratingBar != null) {
                        missingId = R.id.title
                        if ((ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)) != null) {
                            missingId = R.id.top
                            if ((ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)) != null) {
                                val root = view as ConstraintLayout
                                val binding = DialogRatingBinding(root, cancelButton, confirmButton, ratingBar)
                                val builder = AlertDialog.Builder(activity)
                                builder.setView(root)
                                builder.setCancelable(false)
                                val dialog = builder.create()
                                dialog.show()
                                // Window settings are applied after show(); gravity 17 centres the
                                // dialog, and -1 and -2 make it full width and as tall as its
                                // content.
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
    // Reached only when some lookup returned null; the message is a fixed prefix followed by that
    // view's resource name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(
        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
    )
}
