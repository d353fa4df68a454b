/*
 * Binds the view_vip_main_top card to its root and single text child. inflate inflates the layout
 * and then binds it, and bind also works on an existing view, for example an include found inside
 * the home tab.
 */
package app.pdf.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout view_vip_main_top: the VIP card on top of the home tab. */
class ViewVipMainTopBinding(
    val root: ConstraintLayout,
    val dateText: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewVipMainTopBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewVipMainTopBinding {
            val view = inflater.inflate(R.layout.view_vip_main_top, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * dateText is read from the child with id describe.
         */
        @JvmStatic
        fun bind(view: View): ViewVipMainTopBinding =
            ViewVipMainTopBinding(
                view as ConstraintLayout,
                find(view, R.id.describe)
            )

        /**
         * A missing describe child throws NullPointerException naming that id.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
