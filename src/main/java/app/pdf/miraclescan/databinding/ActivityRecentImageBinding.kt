/*
 * Wraps the activity_recent_image layout in a typed holder whose last field is itself a binding.
 * inflate creates the view tree and passes it to bind. bind casts the root, finds the back button
 * and the list by id, and hands the view_file_empty child to PaywallResultBinding.bind to build
 * the nested holder.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.ui.reader.PaywallResultBinding

/** View binding of the layout activity_recent_image: the recently scanned images screen. */
class ActivityRecentImageBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val recyclerView: RecyclerView,
    val viewFileEmpty: PaywallResultBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityRecentImageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityRecentImageBinding {
            // Never attached during inflation, so the returned view is always the layout root that
            // bind expects to cast.
            val view = inflater.inflate(R.layout.activity_recent_image, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * find<View> gets an explicit type because its result goes to PaywallResultBinding.bind
         * rather than to a typed field.
         */
        @JvmStatic
        fun bind(view: View): ActivityRecentImageBinding =
            ActivityRecentImageBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.recycler_view),
                PaywallResultBinding.bind(find<View>(view, R.id.view_file_empty))
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
