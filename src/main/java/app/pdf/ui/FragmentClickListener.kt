/*
 * Handles clicks for a World fragment: kind 0 opens VipActivity with the fragment's context, and
 * any other kind passes the fragment's activity and 0 to extends__2.l.
 */
package app.pdf.ui

import android.view.View
import app.pdf.miraclescan.ui.vip.VipActivity

internal class FragmentClickListener(private val fragment: app.pdf.ui.World, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> VipActivity.start(fragment.requireContext())
            else -> com.bumptech.glide.extends__2.l(fragment.requireActivity(), 0)
        }
    }
}
