/*
 * Binds the AI answer screen: a back icon, the copy and share rows, and the text that holds the
 * answer. Both inflate overloads finish in bind, which finds each child under the root and throws
 * a NullPointerException naming the id when one is missing.
 */
package editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_ask_ai_result: the AI answer, with copy and share. */
class PdfPagesEditBinding(
    val root: ConstraintLayout,
    val backButton: AppCompatImageView,
    val copyLayout: LinearLayout,
    val shareLayout: LinearLayout,
    val resultContent: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PdfPagesEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PdfPagesEditBinding {
            val view = inflater.inflate(R.layout.activity_ask_ai_result, parent, false)
            // The view is added to the parent only when asked, and only if a parent was given.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * backButton comes from the id back, and the two rows come from copy_ll and share_ll. The
         * root must itself be a ConstraintLayout, or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): PdfPagesEditBinding =
            PdfPagesEditBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.copy_ll),
                find(view, R.id.share_ll),
                find(view, R.id.result_content)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
