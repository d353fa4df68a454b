/*
 * Configures a PDFView for one file and starts loading it off the main thread. Callers set the
 * public fields first, then call open. open clears the view, applies listeners and display
 * options, and hands the file, password and pdfium core to a PdfLoadTask run on the shared thread
 * pool.
 */
package app.pdf

import android.os.AsyncTask
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import pdfview.PageChangeListener
import pdfview.PdfContext
import androidx.fragment.app.finally_
import java.io.File
import java.lang.ref.WeakReference

/**
 * Sets up [pdfView] for the document in [source] and starts loading it in the background
 * ([PdfLoadTask]); the view's configurator.
 */
class PdfViewLoader(val pdfView: PDFView, val source: File) {
    var fitWidth = false
    /**
     * A null value means no password is given to the load task.
     */
    var pwd: String? = null
    /** Spacing between pages, in dp. */
    var savedState = 0
    var currentPage = 0
    var scrollHandle: ScrollHandle? = null
    var listener: PageChangeListener? = null
    var nightMode = false
    var context: PdfContext? = null
    var callback: finally_? = null

    fun open() {
        // Recycles first so any previously shown document is released before the new settings go
        // in. recycled is set back to false further down.
        pdfView.recycle()
        pdfView.callbacks.onLoadCompleteListener = context
        pdfView.callbacks.onErrorListener = callback
        // Adapts the app's PageChangeListener to the library interface. When no listener is set,
        // the view's callback is cleared to null.
        pdfView.callbacks.onPageChangeListener = listener?.let {
            OnPageChangeListener { page, pageCount -> it.updatePageIndicator(page, pageCount) }
        }
        pdfView.setNightMode(nightMode)
        pdfView.defaultPage = currentPage
        pdfView.scrollHandle = scrollHandle
        // Converts dp to px and truncates. For example, 8 dp at density 2.75 gives 22 px, and 3 dp
        // at density 2.625 gives 7 px.
        pdfView.spacingPx = (savedState * pdfView.resources.displayMetrics.density).toInt()
        pdfView.pageFitPolicy = if (fitWidth) FitPolicy.WIDTH else FitPolicy.BOTH
        pdfView.recycled = false
        val task = PdfLoadTask()
        // Only a weak reference is handed over, so the background task does not keep the view
        // alive.
        task.viewRef = WeakReference(pdfView)
        task.source = source
        task.password = pwd
        task.pdfiumCore = pdfView.pdfiumCore
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
