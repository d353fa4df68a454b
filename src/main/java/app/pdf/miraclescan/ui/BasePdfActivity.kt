/*
 * Base activity for screens that render a stored PDF: it finds the entity's cached file,
 * configures a PdfViewLoader with the entity's password, page, night mode and callbacks, and opens
 * it in a PDFView. A lazily created PdfViewModel and a second loading dialog slot are available to
 * subclasses.
 */
package app.pdf.miraclescan.ui

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.finally_
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.pdf.PdfViewLoader
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.recent.PdfViewModel
import app.scan.analysis.ActionDispatcher
import app.ui.flow.PdfEntityCoroutine
import app.util2.PdfFileCache
import pdfview.PdfContext
import com.bumptech.glide.return__2
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import java.io.File

open class BasePdfActivity : BaseThemeActivity() {

    companion object {
        const val NO_VALUE2 = 0
    }

    var loadingDialog2: AppCompatDialog? = null

    /**
     * Created on first access; ViewModelProvider scopes it to this activity, so it survives
     * configuration changes.
     */
    private val helperLazy by lazy {
        ViewModelProvider(this)[PdfViewModel::class.java]
    }

    val helper2: PdfViewModel
        get() = helperLazy

    fun loadPdfInBackground(entity: PDFEntity?) {
        entity ?: return
        // Tied to lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            PdfEntityCoroutine(this@BasePdfActivity, entity)
        }
    }

    fun openPdf(pdfEntity: PDFEntity?, pdfView: PDFView, listener: ActionDispatcher? = null) {
        pdfEntity ?: return
        // Releases whatever the view held before a new document is loaded into it.
        if(!pdfView.isRecycled) {
            pdfView.recycle()
        }
        val file = File(PdfFileCache.getEntityPath(this, pdfEntity))
        // A missing cached file ends here with an error toast and the view already recycled.
        if (!file.exists()) {
            showToast(R.string.error_describe)
            return
        }

        val isNightMode = pdfEntity.readNightModel
        pdfView.setBackgroundColor(
            getColor(
                if (isNightMode) R.color.color_edit_content_bg_2 else R.color.color_edit_content_bg
            )
        )

        val source = file
        val loader = PdfViewLoader(pdfView, source).apply {
            fitWidth = true
            pwd = pdfEntity.pwd
            // decodeInt returns 10 when the key has no stored value.
            savedState = MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 10)
            currentPage = pdfEntity.currentPage
            scrollHandle = DefaultScrollHandle(this@BasePdfActivity)
            this.listener = listener
            nightMode = isNightMode
            context = PdfContext(pdfEntity, 6, this@BasePdfActivity, listener)
            callback = finally_(this@BasePdfActivity, pdfEntity, pdfView, listener)
        }

        loader.open()

    }

    override fun onDestroy() {
        // loadingDialog2 is separate from the base loadingDialog, which super.onDestroy dismisses.
        loadingDialog2?.let {
            if (it.isShowing) it.dismiss()
        }
        loadingDialog2 = null
        super.onDestroy()
    }

}
