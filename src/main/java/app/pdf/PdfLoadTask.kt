/*
 * Opens a PDF file with PdfiumCore off the main thread, then, back on the main thread, either
 * installs the loaded document into a PDFView or handles the failure. doInBackground builds a
 * PdfFile from the view's layout settings and returns any Throwable instead of throwing it, so
 * every failure reaches onPostExecute. There, a password error swaps the activity's loading dialog
 * for a password prompt and other errors are logged. On success it starts rendering, enables
 * gestures, updates the stored page count and jumps to the default page. All fields must be
 * assigned before execute(), and the view is held weakly.
 */
package app.pdf

import pdfview.PdfContext
import app.pagelist.ClickHandler
import app.listeners.ClickDispatcher
import app.scan.analysis.ActionDispatcher
import app.ui.flow.ConfirmCallback
import app.databinding.DialogPasswordBinding
import androidx.viewbinding.ViewBindings
import app.pdf.io.AnalyticsHolder

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.AsyncTask
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.finally_

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.PdfFile
import com.github.barteksc.pdfviewer.RenderingHandler
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.Size

import java.io.File
import java.lang.ref.WeakReference

internal class PdfLoadTask : AsyncTask<Void, Void, Throwable>() {

    /**
     * Written in doInBackground and read by onPostExecute; it is non-null whenever doInBackground
     * returned null.
     */
    @JvmField
    var loadResult: PdfFile? = null

    /**
     * Passed to PdfiumCore together with the file, and may stay null for documents without a
     * password.
     */
    @JvmField
    var password: String? = null

    @JvmField
    var source: File? = null

    @JvmField
    var cancelled = false

    @JvmField
    var pageNumbers: IntArray? = null

    /**
     * Weak, so a pending task does not keep a discarded view alive.
     */
    @JvmField
    var viewRef: WeakReference<PDFView>? = null

    @JvmField
    var pdfiumCore: PdfiumCore? = null

    override fun doInBackground(vararg voids: Void): Throwable? {
        try {
            // A cleared weak reference stays cleared, so onPostExecute will also find no view and
            // skip all handling.
            val view = viewRef!!.get() ?: return NullPointerException("pdfView == null")

            val source = source
            view.context
            val core = pdfiumCore!!
            // Opening with a missing or wrong password throws PdfPasswordException, which is
            // caught below and handled in onPostExecute.
            val document = core.newDocument(
                ParcelFileDescriptor.open(source!!, ParcelFileDescriptor.MODE_READ_ONLY),
                password
            )

            loadResult = PdfFile(
                pdfiumCore, document, view.getPageFitPolicy(),
                Size(view.width, view.height), pageNumbers,
                view.isSwipeVertical, view.getSpacingPx(),
                view.isAutoSpacingEnabled, view.isFitEachPage
            )

            return null
        } catch (t: Throwable) {
            // Also catches the NullPointerException raised by the !! operators when a field was
            // left unset.
            return t
        }
    }

    override fun onCancelled() {
        cancelled = true
    }

    override fun onPostExecute(t: Throwable?) {
        val view = viewRef!!.get()  // 检查 PDFView 是否已被回收
        if (view != null) {
            if (t != null) {
                view.state = PDFView.State.ERROR
                // When the error listener is a finally_, it carries the activity in default__3,
                // the entity in a, the view in b and the dispatcher in c.
                val context = view.callbacks.onErrorListener as finally_?

                view.recycle()
                view.invalidate()

                if (context != null) {
                    if (t is PdfPasswordException) {
                        val activity = context.default__3 as BasePdfActivity
                        // The loading dialog is closed and cleared so the password prompt replaces
                        // it; the prompt is later stored in the same field.
                        val loadingDialog = activity.loadingDialog2
                        if (loadingDialog != null && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        activity.loadingDialog2 = null
                        val pdfView = context.b as PDFView
                        val entity = context.a as PDFEntity
                        val dispatcher = context.c as ActionDispatcher?
                        val callback = ConfirmCallback(activity, entity, pdfView, dispatcher)

                        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null, false)
                        // id of the child currently looked up, reported if it is missing
                        var id = R.id.cancel
                        val cancelButton = ViewBindings.findChildViewById<android.view.View>(dialogView, id) as AppCompatButton?
                        if (cancelButton != null) {
                            id = R.id.confirm
                            val confirmButton = ViewBindings.findChildViewById<android.view.View>(dialogView, id) as AppCompatButton?
                            if (confirmButton != null) {
                                id = R.id.content
                                val input = ViewBindings.findChildViewById<android.view.View>(dialogView, id) as AppCompatEditText?
                                if (input != null) {
                                    id = R.id.title
                                    // The title is only checked for presence; the binding does not
                                    // hold it.
                                    if (ViewBindings.findChildViewById<android.view.View>(dialogView, id) as AppCompatTextView? != null) {
                                        val root = dialogView as ConstraintLayout
                                        val binding = DialogPasswordBinding(root, cancelButton, confirmButton, input)
                                        val builder = AlertDialog.Builder(activity)
                                        builder.setView(root)
                                        // Not cancelable, so the prompt closes only through the
                                        // cancel or confirm button listeners.
                                        builder.setCancelable(false)
                                        val dialog = builder.create()
                                        dialog.show()
                                        val window = dialog.window
                                        if (window != null) {
                                            window.setGravity(Gravity.BOTTOM)
                                            window.setBackgroundDrawableResource(android.R.color.transparent)
                                            // Applied after show(), once the window exists, so the
                                            // prompt spans the full width at the bottom over a
                                            // transparent background.
                                            window.setLayout(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        }
                                        cancelButton.setOnClickListener(ClickDispatcher(10, dialog, callback))
                                        confirmButton.setOnClickListener(ClickHandler(dialog, 4, callback, binding))
                                        activity.loadingDialog2 = dialog
                                        // Returning skips the throw below, which runs only when
                                        // one of the four children is missing.
                                        return
                                    }
                                }
                            }
                        }
                        // id holds the first missing child, for example R.id.content when cancel
                        // and confirm were found, and its resource name ends the exception
                        // message.
                        val resourceName = dialogView.resources.getResourceName(id)
                        throw NullPointerException(
                            com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()).plus(resourceName)
                        )
                    }
                    val fileCache = AnalyticsHolder.pdfFileCache
                    // Other errors are logged with their message, or with a fixed text when the
                    // message is null.
                    val message = t.message
                        ?: com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    fileCache.logEvent(
                        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                        message
                    )
                }
            } else if (!cancelled) {
                val result = loadResult
                view.state = PDFView.State.LOADED
                view.pdfFile = result
                // Thread.start throws on a thread that is already running, so the thread is
                // started only when it is not alive.
                if (!view.renderingHandlerThread.isAlive) {
                    view.renderingHandlerThread.start()
                }
                // HandlerThread.getLooper blocks until the thread has prepared its looper.
                val looper = view.renderingHandlerThread.looper
                val renderHandler = RenderingHandler(looper)
                renderHandler.renderBounds = RectF()
                renderHandler.roundedRenderBounds = Rect()
                renderHandler.renderMatrix = Matrix()
                renderHandler.pdfView = view
                view.renderingHandler = renderHandler
                // The handler gets fresh bounds and matrix objects and is marked running before
                // the view uses it.
                renderHandler.running = true
                val scrollHandle = view.scrollHandle
                if (scrollHandle != null) {
                    scrollHandle.setupLayout(view)
                    view.isScrollHandleInit = true
                }
                // Gestures are enabled only after pdfFile and the rendering handler are in place.
                view.dragPinchManager.enable()
                val callbacks = view.callbacks
                val pageCount = result!!.pagesCount
                val listener = callbacks.onLoadCompleteListener as PdfContext?
                if (listener != null) {
                    val entity = listener.entity as PDFEntity
                    // && binds tighter than ||: a stored count of 0 with 12 loaded pages saves 12
                    // and reloads, while a stored count of 12 is updated only when needUpdatePwd
                    // is set.
                    if (entity.pageCount <= 0 && pageCount > 0 || entity.needUpdatePwd) {
                        entity.pageCount = pageCount
                        (listener.activity as BasePdfActivity).loadPdfInBackground(entity)
                        val dispatcher = listener.dispatcher as ActionDispatcher?
                        dispatcher?.updatePageIndicator(0, pageCount)
                    }
                }
                // Jumping comes last, so the document and rendering handler are already installed
                // when it runs.
                view.jumpTo(view.defaultPage)
            }
        }
    }
}
