/*
 * Gives the PDF reader screen typed access to its status bar view, a title bar with back, title
 * and menu, a divider line, the PDFView and the page label. All nine fields are filled by bind in
 * constructor order after the root cast, and the first missing id stops the rest.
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
import com.github.barteksc.pdfviewer.PDFView

/** View binding of the layout activity_pdf_preview: the PDF reader with its title bar and page number. */
class ActivityPdfPreviewBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val titleCl: ConstraintLayout,
    val back: AppCompatImageView,
    val title: AppCompatTextView,
    val menuView: AppCompatImageView,
    val lineView: View,
    val pdfView: PDFView,
    val page: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPdfPreviewBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPdfPreviewBinding {
            // The parent, if any, only sets the root's layout params here; the root is added to
            // that parent only when attachToParent asks for it.
            val view = inflater.inflate(R.layout.activity_pdf_preview, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are positional: statusBar and lineView are both View, back and menuView are
         * both image views, and title and page are both text views, so misordering any of these
         * pairs compiles silently.
         */
        @JvmStatic
        fun bind(view: View): ActivityPdfPreviewBinding =
            ActivityPdfPreviewBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.title_cl),
                find(view, R.id.back),
                find(view, R.id.title),
                find(view, R.id.menu_view),
                find(view, R.id.line_view),
                find(view, R.id.pdf_view),
                find(view, R.id.page)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
