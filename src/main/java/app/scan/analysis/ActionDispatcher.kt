/*
 * Lets one object serve three callbacks: page changes in the PDF preview, and success or failure
 * of a Play services task. For page changes, target is taken to be the preview activity. For task
 * results, it is taken to be a one-argument function, and tag is read only in onSuccess.
 */
package app.scan.analysis

import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import pdfview.PageChangeListener

// Shared callback implementation; `tag` selects which behaviour each callback runs.
public class ActionDispatcher(
    public val target: Any?,
    public val tag: Int,
) : OnSuccessListener<Any?>, OnFailureListener, PageChangeListener {

    public override fun updatePageIndicator(pageIndex: Int, totalPages: Int) {
        val activity = this.target as PreviewPdfActivity
        val current = activity.entity
        if (current != null) {
            current.currentPage = pageIndex
            activity.loadPdfInBackground(current)
        }
        // The label is one-based, so page index 0 of 5 reads "1/5".
        activity.binding.page.setText(
            (pageIndex + 1).toString() + "/" + totalPages.toString()
        )
    }

    public override fun onSuccess(result: Any?) {
        when {
            this.tag == 0 -> {
                val handler = this.target as Function1<Any?, Any?>
                handler.invoke(result)
            }
            else -> {
                val handler = this.target as Function1<Any?, Any?>
                handler.invoke(result)
            }
        }
    }

    public override fun onFailure(exception: Exception) {
        val handler = this.target as Function1<Any?, Any?>
        // A failed task reaches the same function as a success, but with null in place of a
        // result.
        handler.invoke(null)
    }
}
