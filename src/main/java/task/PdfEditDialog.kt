/*
 * Saves edited PDF pages behind the converting dialog. The edit type picks the create or update
 * label. Because countUsage is false, finishIfPossible always uses the showAd path and openResult
 * never touches the counter.
 */
package task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.pages.EditTypeEnum
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.pagesave.PageSaver
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel

class PdfEditDialog(
    private val previewActivity: PreviewPdfActivity,
    private val editType: EditTypeEnum,
    private val pdfEntity: PDFEntity,
    private val pageList: ArrayList<*>,
    private val pageSource: PdfViewModel,
    private val editListener: RecentViewModel
) : ConvertingDialog(
    previewActivity,
    if (editType == EditTypeEnum.CREATE) ToolsEnum.EDIT_CREATE_PAGE_PDF else ToolsEnum.EDIT_UPDATE_PAGE_PDF,
    false
) {
    /**
     * Lazy, so the saver is built on the first convert() call.
     */
    private val worker by lazy { PageSaver() }

    /**
     * The unchecked cast does not check the elements. The returned id drives the dialog, and a
     * negative id counts as failure.
     */
    override suspend fun convert(): Long = worker.savePage(previewActivity, editType, pdfEntity, pageList as List<PdfPageEditEntity>, pageSource, editListener)
}
