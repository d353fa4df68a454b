/*
 * Inflates or wraps the files-tab layout and resolves its title-bar buttons, list, ad view and
 * empty state into typed fields. bind does every lookup. The empty state is a nested layout: it is
 * found first as a plain View and then handed to PaywallResultBinding.bind, which resolves its own
 * children.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ads.native_ad.DefaultNativeAdView
import app.ui.reader.PaywallResultBinding

/** View binding of the layout fragment_files: the files tab: title bar buttons, the list and its empty view. */
class ActivityLanguageBinding(
    val root: ConstraintLayout,
    val adView: DefaultNativeAdView,
    val editButton: AppCompatImageView,
    val moreButton: AppCompatImageView,
    val recyclerView: RecyclerView,
    val searchButton: AppCompatImageView,
    val emptyLayout: PaywallResultBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLanguageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityLanguageBinding {
            // The root is inflated unattached so the parent only shapes its layout params. The
            // next line attaches it, unless parent is null.
            val view = inflater.inflate(R.layout.fragment_files, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityLanguageBinding =
            ActivityLanguageBinding(
                view as ConstraintLayout,
                find(view, R.id.ad_view),
                find(view, R.id.edit),
                find(view, R.id.more),
                find(view, R.id.recycler_view),
                find(view, R.id.search),
                PaywallResultBinding.bind(find<View>(view, R.id.view_file_empty))
            )

        /**
         * Throws with the id's resource name when a view is missing. The element type comes from
         * the constructor slot, so a view of another class fails with a cast error.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
