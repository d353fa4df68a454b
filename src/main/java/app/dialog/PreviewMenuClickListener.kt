package app.dialog

import dialog.UnlockDialog
import app.listeners.ClickDispatcher
import app.pagelist.ClickHandler
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import com.bumptech.glide.ByteStringDecoder
import preview.loadPdfPagesCoroutine
import preview.openPdfFileCoroutine
import preview.PdfActionCallback
import preview.sharePdfCoroutine
import preview.TwoStringCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import host.CoroutineHost
import launcher.SelectPdfLauncher
import app.ui.reader.EditTextDialogBinding
import app.util2.PdfFileCache
import app.pdf.io.PdfPrintAdapter

/**
 * Handles a click on one entry of the preview screen's menu; [action] selects the entry.
 */
class PreviewMenuClickListener(
    val bitmapHolder: Ref.ObjectRef<Bitmap?>,
    val dialog: AlertDialog,
    val activity: PreviewPdfActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every branch first recycles the bitmap held in bitmapHolder and dismisses the menu
        // dialog, so the bitmap must not be drawn after any click. The rest of each branch runs
        // only when activity.entity is non-null; with a null entity the click does nothing more.
        when (action) {
            // Rename entry. The open loading dialog is dismissed before loadingDialog is
            // overwritten with the rename dialog, so the old one is not left on screen without a
            // reference.
            0 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.dismissLoadingDialog()
                activity.entity?.let {
                    // A null or blank display name falls back to the original name. For example, a
                    // displayName of "  " shows originName in the field.
                    val name = if (it.displayName.isNullOrBlank()) it.originName else it.displayName!!
                    activity.loadingDialog =
                        DialogFactory.showRenameDialog(
                            activity, name, PdfActionCallback(
                                activity, it, 1
                            )
                        )
                }
            }

            1 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    SelectPdfLauncher.launch(
                        activity,
                        it
                    )
                }
            }

            2 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    // Runs in the activity's lifecycleScope, so the page loading is cancelled when
                    // the activity's lifecycle ends.
                    activity.lifecycleScope.launch { activity.loadPdfPagesCoroutine(it) }
                }
            }

            // Print entry. The checks run in order: zero or negative page count, then a non-blank
            // password, then the file on disk. Only a document that passes all three reaches the
            // print manager.
            3 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    if (it.pageCount <= 0) {
                        activity.showToast(R.string.error_describe)
                    } else if (!it.pwd.isNullOrBlank()) {
                        activity.showToast(R.string.error_print)
                    } else {
                        try {
                            val path = PdfFileCache.getEntityPath(activity, it)
                            val targetFile = java.io.File(path)
                            // The cached file must exist and be non-empty. A zero-length file gets
                            // the same error text as a document with no pages.
                            if (targetFile.exists() && targetFile.length() > 0) {
                                val printManager =
                                    activity.getSystemService(
                                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    ) as android.print.PrintManager
                                val jobName =
                                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // Starts a print job that reads the cached file through
                                // PdfPrintAdapter, using default print attributes.
                                printManager.print(
                                    jobName,
                                    PdfPrintAdapter(activity, targetFile),
                                    android.print.PrintAttributes.Builder().build()
                                )
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.error_describe,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: RuntimeException) {
                        }
                    }
                }
            }

            4 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    activity.lifecycleScope.launch { activity.openPdfFileCoroutine(it) }
                }
            }

            // Go-to-page entry. It builds a bottom sheet-style dialog with an edit field, and that
            // dialog replaces the current loadingDialog.
            5 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.dismissLoadingDialog()
                activity.entity?.let {
                    // The stored page index is shown plus one, so a currentPage of 0 appears as
                    // "1" in the field.
                    val currentPage = (it.currentPage + 1).toString()
                    val callback = PdfActionCallback(activity, it, 0)
                    // This local dialog shadows the menu dialog property. From here on, dialog
                    // means the builder; the menu was already dismissed above.
                    val dialog = AlertDialog.Builder(activity)
                    val viewOfDialog =
                        EditTextDialogBinding.inflate(
                            android.view.LayoutInflater.from(
                                activity
                            )
                        )

                    with(dialog) {
                        setView(viewOfDialog.root)
                        setCancelable(true)
                    }
                    val create = dialog.create()
                    // The window is adjusted after show(). The shown dialog then sits at the
                    // bottom, spans the full width and has a transparent background.
                    create.show()
                    with(viewOfDialog) {
                        this.editText.setText(currentPage)
                        create.window?.run {
                            setGravity(Gravity.BOTTOM)
                            setBackgroundDrawableResource(android.R.color.transparent)
                            setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        this.cancel.setOnClickListener(
                            DialogDismissListener(
                                create,
                                3
                            )
                        )
                        // The confirm button hands the created dialog, the PdfActionCallback built
                        // above and the whole binding to ClickHandler.
                        this.confirm.setOnClickListener(
                            ClickHandler(
                                create,
                                5,
                                callback,
                                this
                            )
                        )
                    }
                    // Storing the dialog in loadingDialog lets the same dismissal path used by the
                    // rename and go-to-page entries close it later.
                    activity.loadingDialog = create
                }
            }

            // Orientation toggle. Only an exact portrait value becomes landscape; any other stored
            // value, including landscape or an unset one, becomes portrait.
            6 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    if (it.screenOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        it.screenOrientation =
                            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        it.screenOrientation =
                            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    // The new value is kept on the entity and also applied to the activity, so the
                    // screen rotates immediately.
                    activity.requestedOrientation = it.screenOrientation
                }
            }

            // Night-mode toggle. The flag is flipped on the entity and the document is reloaded
            // with it. The view is then switched, redrawn and given the background matching the
            // new mode.
            7 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    it.readNightModel = !it.readNightModel
                    activity.loadPdfInBackground(it)
                    val v = it.readNightModel
                    (activity.binding.pdfView as com.github.barteksc.pdfviewer.PDFView).setNightMode(
                        v
                    )
                    (activity.binding.pdfView as com.github.barteksc.pdfviewer.PDFView).invalidate()
                    (activity.binding.pdfView as com.github.barteksc.pdfviewer.PDFView).setBackgroundColor(
                        activity.getColor(if (v) R.color.color_edit_content_bg_2 else R.color.color_edit_content_bg)
                    )
                }
            }

            8 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    activity.lifecycleScope.launch { activity.sharePdfCoroutine(it) }
                }
            }

            // Page-editing entry. It opens PdfPagesEditActivity with the entity attached as an
            // extra.
            9 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    val intent = android.content.Intent()
                    intent.setClass(activity, PdfPagesEditActivity::class.java)
                    intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                    // The request code lets the activity's result handling recognise when the page
                    // editor returns.
                    activity.startActivityForResult(intent, 25031101)
                }
            }

            // Builds a second bottom dialog from CoroutineHost's layout, with a TwoStringCallback
            // created with mode 0. Like the go-to-page dialog, it becomes the loadingDialog.
            10 -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    val callback = TwoStringCallback(
                        0,
                        activity,
                        it
                    )
                    // Shadows the menu dialog property here too; dialog is the builder from this
                    // point.
                    val dialog = AlertDialog.Builder(activity)
                    val viewOfDialog =
                        CoroutineHost.inflate(
                            android.view.LayoutInflater.from(
                                activity
                            )
                        )
                    dialog.apply {
                        setView(viewOfDialog.root)
                        // Unlike the go-to-page dialog, this one cannot be closed by back or by
                        // tapping outside. Only its own cancel and confirm buttons act on it.
                        setCancelable(false)
                    }
                    val create = dialog.create()
                    create.show()
                    with(viewOfDialog) {
                        create.window?.run {
                            setGravity(Gravity.BOTTOM)
                            setBackgroundDrawableResource(android.R.color.transparent)
                            setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        this.cancel.setOnClickListener(
                            DialogDismissListener(
                                create,
                                2
                            )
                        )
                        // The confirm button passes code 12, the binding and the callback to
                        // ClickDispatcher.
                        this.confirm.setOnClickListener(
                            ClickDispatcher(
                                12,
                                this,
                                callback
                            )
                        )
                    }
                    activity.loadingDialog = create
                }
            }

            else -> {
                bitmapHolder.element?.recycle()
                dialog.dismiss()
                activity.entity?.let {
                    // The current password is kept in a local before the entity's field is
                    // cleared. UnlockDialog therefore receives the old value while the entity no
                    // longer carries it.
                    val pwd = it.pwd
                    it.pwd = null
                    activity.loadingDialog =
                        UnlockDialog(
                            activity,
                            activity.entity!!,
                            pwd,
                            null
                        )
                    // The dialog is stored in loadingDialog before show() is called, so the field
                    // already refers to it while it is visible.
                    activity.loadingDialog!!.show()
                }
            }
        }
    }
}
