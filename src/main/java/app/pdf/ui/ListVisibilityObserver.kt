/*
 * Reacts to Observer emissions for a HomeFragment: kind 0 swaps in the emitted RecentEntity list,
 * resets the selection count, and toggles the empty placeholder and the activity's divider; any
 * other kind restarts observeRecentFiles and then calls releaseSwitch on the application.
 */
package app.pdf.ui

import android.view.View
import androidx.lifecycle.Observer
import app.pdf.miraclescan.data.room.recent.RecentEntity

internal class ListVisibilityObserver(private val host: app.pdf.ui.HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val recents = value as List<RecentEntity>
                // For example, 2 old and 0 new recents give remove(0,2), then insert(0,0), and
                // isEmpty is true, so both the placeholder and the divider become visible.
                val isEmpty = host.recentEntities.let {
                    val size = it.size
                    if (size > 0) {
                        it.clear()
                        host.adapter?.notifyItemRangeRemoved(0, size)
                    }
                    it.addAll(recents)
                    host.adapter?.notifyItemRangeInserted(0, it.size)
                    it.isEmpty()
                }
                // Show the empty placeholder only when there is nothing to list
                host.binding.emptyLayout.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // Every new list starts with zero selected, and the main activity's counter is
                // updated to match.
                host.selectedCount = 0
                host.mainActivity().updateSelectedCount(host.selectedCount)
                // The divider follows the same emptiness flag as the placeholder, so it is visible
                // only when there are no recents.
                host.mainActivity().binding.divider.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            else -> {
                host.observeRecentFiles()
                // The cast throws ClassCastException unless the application object is a
                // MyApplication.
                val app = host.requireContext().applicationContext as app.pdf.miraclescan.MyApplication
                app.releaseSwitch()
            }
        }
    }
}
