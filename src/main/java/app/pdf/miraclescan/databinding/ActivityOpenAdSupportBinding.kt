/*
 * Wraps the single-frame layout behind the app-open ad; it has no children to look up, so bind
 * only casts the root.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.pdf.miraclescan.R

/** View binding of the layout activity_open_ad_support: the empty screen an app-open ad is shown over. */
class ActivityOpenAdSupportBinding(
    val root: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityOpenAdSupportBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityOpenAdSupportBinding {
            // Attaching is done after inflation and is skipped when parent is null, even with
            // attachToParent true.
            val view = inflater.inflate(R.layout.activity_open_ad_support, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Throws ClassCastException if the root is not a FrameLayout.
         */
        @JvmStatic
        fun bind(view: View): ActivityOpenAdSupportBinding =
            ActivityOpenAdSupportBinding(
                view as FrameLayout
            )
    }
}
