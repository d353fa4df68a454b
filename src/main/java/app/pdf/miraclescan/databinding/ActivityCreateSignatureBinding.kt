/*
 * Gives the signature drawing screen typed access to its close and save controls, the pad, and the
 * pen-width slider with its label. The companion builds the binding either by inflating or from an
 * existing view, and in both cases bind checks every expected child at once.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import com.github.gcacace.signaturepad.views.SignaturePad

/** View binding of the layout activity_create_signature: the pad to draw on and its pen width. */
class ActivityCreateSignatureBinding(
    val root: ConstraintLayout,
    val close: AppCompatImageView,
    val saveBtn: AppCompatTextView,
    val seekBar: SeekBar,
    val signaturePad: SignaturePad,
    val widthLabel: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCreateSignatureBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCreateSignatureBinding {
            // attachToRoot is always false here; adding to the parent happens afterwards, and only
            // when attachToParent is true and a parent exists.
            val view = inflater.inflate(R.layout.activity_create_signature, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Several field names differ from their ids: seekBar is pen_mark_seek_view, signaturePad
         * is signature_view and widthLabel is pen_mark_value.
         */
        @JvmStatic
        fun bind(view: View): ActivityCreateSignatureBinding =
            ActivityCreateSignatureBinding(
                view as ConstraintLayout,
                find(view, R.id.close),
                find(view, R.id.save_btn),
                find(view, R.id.pen_mark_seek_view),
                find(view, R.id.signature_view),
                find(view, R.id.pen_mark_value)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
