/*
 * Passes the value of menuLazy, cast to Long, to helper2.loadEntityById.
 */
package preview

import app.pdf.miraclescan.ui.preview.PreviewPdfActivity

suspend fun PreviewPdfActivity.checkPdfLockCoroutine() {
    helper2.loadEntityById(this, menuLazy.value as Long)
}
