/*
 * Binds fragment_home. Plain children become typed fields, while the view_vip and view_file_empty
 * includes are bound again by their own binding classes, so the home tab holds nested bindings for
 * them.
 */
package app.pdf.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ads.native_ad.DefaultNativeAdView
import app.ui.reader.PaywallResultBinding

/** View binding of the layout fragment_home: the home tab: VIP card, import buttons, tool strip and recent files. */
class ActivitySearchBinding(
    val root: ConstraintLayout,
    val adView: DefaultNativeAdView,
    val vipBinding: ViewVipMainTopBinding,
    val importFiles: ConstraintLayout,
    val importImages: ConstraintLayout,
    val toolsRecyclerView: RecyclerView,
    val recyclerView: RecyclerView,
    val emptyLayout: PaywallResultBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySearchBinding {
            val view = inflater.inflate(R.layout.fragment_home, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Lookups run in argument order and the first missing id throws. find<View> is spelled out
         * for the two includes because their nested bind takes a plain View.
         */
        @JvmStatic
        fun bind(view: View): ActivitySearchBinding =
            ActivitySearchBinding(
                view as ConstraintLayout,
                find(view, R.id.ad_view),
                ViewVipMainTopBinding.bind(find<View>(view, R.id.view_vip)),
                find(view, R.id.import_files),
                find(view, R.id.import_images),
                find(view, R.id.tools_recycler_view),
                find(view, R.id.recycler_view),
                PaywallResultBinding.bind(find<View>(view, R.id.view_file_empty))
            )

        /**
         * A missing child throws NullPointerException naming the id's resource.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
