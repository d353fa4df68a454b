/*
 * Applies an observed value to one of several screens chosen by kind; for kind 2 the target is a
 * function that simply receives the value. Most kinds refill the screen's backing list in place,
 * tell its adapter what changed and show an empty-state layout when the list ends up empty. Kind 4
 * instead opens the first PDF entity of the list in a preview screen. Target and value are cast
 * unchecked, so a kind that does not match its target fails with ClassCastException at run time.
 */
package listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.image.RecentImageActivity
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import app.pdf.miraclescan.ui.pdfsearch.SearchActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.miraclescan.ui.recentfilter.RecentPdfFilterActivity
import app.pdf.miraclescan.ui.select.SelectPdfActivity
import app.scan.analysis.ActionDispatcher
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.coroutines.launch
import preview.clearPreviewCoroutine

/**
 * Observer shared by several screens; [kind] selects which screen [target] is
 * and how the observed value is applied to it.
 */
class ListObserver(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<Nothing>
                val activity = target as RecentImageActivity
                val images = activity.images
                // The list the activity holds is refilled in place rather than replaced, and
                // notifyDataSetChanged redraws every row without range details.
                images.clear()
                images.addAll(list)
                activity.adapter?.notifyDataSetChanged()
                // An empty result shows the empty-state layout; any rows hide it.
                val isEmpty = images.size == 0
                (activity.binding.viewFileEmpty.root as ConstraintLayout).visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
                // The loading dialog is dismissed once data arrives, whether or not the list is
                // empty.
                activity.dismissLoadingDialog()
            }
            1 -> {
                val list = value as List<Nothing>
                val activity = target as LanviVioPdfActivity
                val pdfEntities = activity.pdfEntities
                val size = pdfEntities.size
                // The size is taken before clearing, and removal is announced only when there were
                // rows. For 5 old rows and 3 new ones, the adapter hears remove 0..4 and then
                // insert 0..2.
                if (size > 0) {
                    pdfEntities.clear()
                    activity.adapter?.notifyItemRangeRemoved(0, size)
                }
                pdfEntities.addAll(list)
                activity.adapter?.notifyItemRangeInserted(0, pdfEntities.size)
                val isEmpty = pdfEntities.isEmpty()
                (activity.binding.emptyState.root as ConstraintLayout).visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
                // The selection count goes back to 0 because the rows it counted are gone.
                activity.selectedCount = 0
            }
            2 -> {
                // Kind 2 passes the raw value, whatever its type, on to the function.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
            3 -> {
                val list = value as List<Nothing>
                val activity = target as SearchActivity
                val items = activity.items
                val size = items.size
                // Same remove-then-insert pattern as kind 1, but with no empty-state view and no
                // selection reset.
                if (size > 0) {
                    items.clear()
                    activity.adapter?.notifyItemRangeRemoved(0, size)
                }
                items.addAll(list)
                activity.adapter?.notifyItemRangeInserted(0, items.size)
            }
            4 -> {
                val list = value as List<PDFEntity?>
                // An empty list leaves the preview untouched; otherwise only the first entity is
                // used.
                if (!list.isEmpty()) {
                    val entity = list[0]
                    val activity = target as PreviewPdfActivity
                    activity.entity = entity
                    // The entity is stored even when it is null, but the title update and the PDF
                    // open run only for a non-null one, with an ActionDispatcher of kind 16 passed
                    // to the open call.
                    if (entity != null) {
                        activity.updateTitle()
                        val pdfView = activity.binding.pdfView as PDFView
                        activity.openPdf(activity.entity, pdfView, ActionDispatcher(activity, 16))
                        activity.binding.pdfView
                    }
                    if (activity.entity != null) {
                        // The launched work runs in the activity's lifecycleScope, so it is
                        // cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.clearPreviewCoroutine()
                        }
                    }
                }
            }
            5 -> {
                val list = value as List<Nothing>
                val activity = target as RecentPdfFilterActivity
                val files = activity.files
                // Kind 5 does a full refresh with an empty-state toggle and keeps no count.
                files.clear()
                files.addAll(list)
                activity.adapter?.notifyDataSetChanged()
                val isEmpty = files.size == 0
                (activity.binding.model.root as ConstraintLayout).visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
            }
            else -> {
                val list = value as List<Nothing>
                val activity = target as SelectPdfActivity
                val pdfFiles = activity.pdfFiles
                val size = pdfFiles.size
                // This branch matches kind 1's remove-then-insert steps but leaves any selection
                // count alone.
                if (size > 0) {
                    pdfFiles.clear()
                    activity.adapter?.notifyItemRangeRemoved(0, size)
                }
                pdfFiles.addAll(list)
                activity.adapter?.notifyItemRangeInserted(0, pdfFiles.size)
                val isEmpty = pdfFiles.isEmpty()
                (activity.binding.model.root as ConstraintLayout).visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
            }
        }
    }
}
