/*
 * Resolves the watermark screen into typed fields: the back and save buttons, title, page image,
 * watermark view and a nested settings panel. bind looks up the panel's root first, then finds its
 * eight controls inside that panel and wraps them in an import__2. Both inflate overloads end in
 * bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.import__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.widget.watermark.WatermarkView

/** View binding of the layout activity_watermark: the first page with the watermark over it, and its settings. */
class ActivitySearchBinding(
    val rootView: ConstraintLayout,
    val back: AppCompatImageView,
    val pdfFirstImageIv: AppCompatImageView,
    val save: AppCompatTextView,
    val statusBar: View,
    val title: AppCompatTextView,
    val watermarkEdit: import__2,
    val watermarkView: WatermarkView
) {
    /**
     * Returns rootView, so callers get the usual root accessor.
     */
    val root: ConstraintLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySearchBinding {
            val view = inflater.inflate(R.layout.activity_watermark, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivitySearchBinding {
            // Found first as a plain View so that the panel's controls are looked up under this
            // view only, not across the whole screen.
            val edit = find<View>(view, R.id.view_watermark_edit)
            // Arguments are positional. The import__2 arguments start with the panel root, and
            // their order fixes which control lands in which parameter.
            return ActivitySearchBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.pdf_first_image_iv),
                find(view, R.id.save),
                find(view, R.id.status_bar),
                find(view, R.id.title),
                import__2(
                    edit,
                    find(edit, R.id.alpha_progress),
                    find(edit, R.id.alpha_value),
                    find(edit, R.id.colors_recycler_view),
                    find(edit, R.id.content),
                    find(edit, R.id.rotate_progress),
                    find(edit, R.id.rotate_value),
                    find(edit, R.id.size_progress),
                    find(edit, R.id.size_value)
                ),
                find(view, R.id.watermark_view)
            )
        }

        /**
         * Serves both levels of lookup, the screen root and the nested panel. A miss throws with
         * the id's resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
