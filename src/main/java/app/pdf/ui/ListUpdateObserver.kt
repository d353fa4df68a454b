/*
 * Reacts to Observer emissions for a FilesFragment: kind 0 rebuilds the entity list from the
 * emitted PDFEntity list and clears the selection, and any other kind only triggers
 * loadPdfEntities.
 */
package app.pdf.ui

import android.view.View
import androidx.lifecycle.Observer
import app.pdf.miraclescan.data.room.pdf.PDFEntity

internal class ListUpdateObserver(private val host: app.pdf.ui.FilesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pdfFiles = value as List<PDFEntity>
                val changed = host.entities.let {
                    val size = it.size
                    if (size > 0) {
                        // Removal is notified before insertion so the adapter's count stays
                        // consistent; for example, 3 old and 5 new items give remove(0,3) then
                        // insert(0,5).
                        it.clear()
                        host.adapter?.notifyItemRangeRemoved(0, size)
                    }
                    it.addAll(pdfFiles)
                    host.adapter?.notifyItemRangeInserted(0, it.size)
                    // The block yields whether the new list is empty, which drives the placeholder
                    // below.
                    it.isEmpty()
                }
                // Show the empty placeholder only when there is nothing to list
                host.binding.emptyLayout.root.visibility = if (changed) View.VISIBLE else View.GONE
                // Every new list starts with zero selected, and the activity's counter is updated
                // to match.
                host.selectedCount = 0
                host.getActivityFromHome().updateSelectedCount(host.selectedCount)
            }
            else -> {
                host.loadPdfEntities()
            }
        }
    }
}
