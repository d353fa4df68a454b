package preview

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity

suspend fun PreviewPdfActivity.clearPreviewCoroutine() {
    val recentViewModel = settingsLazy.value
    recentViewModel.addRecent(this@clearPreviewCoroutine, pdfEntity!!.id)
    (applicationContext as MyApplication).releaseSwitch()
}
