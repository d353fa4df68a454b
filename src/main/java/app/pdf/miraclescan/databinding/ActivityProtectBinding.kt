/*
 * Turns the activity_protect layout into a typed holder of its root and five children. Either
 * inflate overload ends in bind, which casts the root to ConstraintLayout and resolves every child
 * through find. A layout that lacks one of the ids therefore fails at once with a
 * NullPointerException, not later at first use.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import com.github.barteksc.pdfviewer.PDFView

/** View binding of the layout activity_protect: the PDF shown, the password field and confirm. */
class ActivityProtectBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val confirm: AppCompatTextView,
    val content: AppCompatEditText,
    val pdfView: PDFView,
    val title: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProtectBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityProtectBinding {
            // attachToRoot stays false so that inflate returns the layout's own root, not the
            // parent. A non-null parent still lends its layout params.
            val view = inflater.inflate(R.layout.activity_protect, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityProtectBinding =
            ActivityProtectBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.confirm),
                find(view, R.id.content),
                find(view, R.id.pdf_view),
                find(view, R.id.title)
            )

        /**
         * Looks among the views under the root; a missing id throws with its full resource name as
         * the message.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
