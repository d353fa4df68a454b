package preview

import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import kotlinx.coroutines.launch

/** Answer of a text prompt of the reader's menu; [kind] 0: the page to go to, 1: the new name. */
class PdfActionCallback(
    val activity: PreviewPdfActivity,
    val entity: PDFEntity,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val page = text.trim().toIntOrNull() ?: return
                activity.binding.pdfView.jumpTo(page - 1)
            }
            else -> activity.lifecycleScope.launch { activity.renamePdfCoroutine(entity, text) }
        }
    }
}
