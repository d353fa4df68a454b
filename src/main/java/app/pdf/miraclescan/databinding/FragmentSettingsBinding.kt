/*
 * Wraps the fragment_settings layout: a root, five text rows, and vipFl, a FrameLayout container.
 * Each inflate overload ends in bind, which casts the root and resolves the six children by id,
 * failing with a NullPointerException for the first absent id. bind can also be called directly on
 * a view inflated elsewhere.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout fragment_settings: the settings tab. */
class FragmentSettingsBinding(
    val root: ConstraintLayout,
    val feedback: AppCompatTextView,
    val language: AppCompatTextView,
    val privacyPolicy: AppCompatTextView,
    val term: AppCompatTextView,
    val versionDescribe: AppCompatTextView,
    val vipFl: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentSettingsBinding = inflate(inflater, null, false)

        /**
         * With a parent, inflation gives the root the parent's layout params. The root is added to
         * parent only if attachToParent is true and parent is not null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSettingsBinding {
            val view = inflater.inflate(R.layout.fragment_settings, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentSettingsBinding =
            FragmentSettingsBinding(
                view as ConstraintLayout,
                find(view, R.id.feedback),
                find(view, R.id.language),
                find(view, R.id.privacy_policy),
                find(view, R.id.term),
                find(view, R.id.version_describe),
                find(view, R.id.vip_fl)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
