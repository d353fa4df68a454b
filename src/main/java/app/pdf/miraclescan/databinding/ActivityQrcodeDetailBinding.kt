/*
 * Builds a typed holder for the activity_qrcode_detail layout: its ConstraintLayout root plus five
 * children looked up by id. The two inflate overloads funnel into bind, and bind can also be used
 * on a view inflated elsewhere. On every path, a missing id or a root of another class makes bind
 * throw.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_qrcode_detail: the decoded text of a QR code, with copy, share and open. */
class ActivityQrcodeDetailBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val content: AppCompatTextView,
    val copyIcon: AppCompatImageView,
    val shareIcon: AppCompatImageView,
    val open: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityQrcodeDetailBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityQrcodeDetailBinding {
            val view = inflater.inflate(R.layout.activity_qrcode_detail, parent, false)
            // With attachToParent true and a null parent, the safe call skips addView, so the view
            // is returned unattached without error.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityQrcodeDetailBinding =
            ActivityQrcodeDetailBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.content),
                find(view, R.id.copy_icon),
                find(view, R.id.share_icon),
                find(view, R.id.open)
            )

        /**
         * Each call's resolved type comes from the constructor parameter it feeds, so ids and
         * fields must line up in bind.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
