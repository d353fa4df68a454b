/*
 * Runs the signature save as a ConvertingDialog job for the signature tool. convert asks the view
 * model to write the placed signatures. It reports the entity's own id on success and -1 on
 * failure.
 */
package task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.recent.PdfViewModel
import qualemex.QualeMexViewModel
import signature.SignaturePagerAdapter

/** Saves the signatures placed on the pages into the PDF (signature screen's "save"). */
class BaseOwnerHolder(
    val owner: SignatureActivity,
    private val entity: PDFEntity,
    private val pages: SignaturePagerAdapter,
    private val viewModel: QualeMexViewModel,
    private val helper: PdfViewModel
) : ConvertingDialog(owner, ToolsEnum.SIGNATURE, false) {

    /**
     * Success returns the existing entity.id, not a new record's id, so callers get the same PDF
     * back after signing.
     */
    override suspend fun convert(): Long =
        if (viewModel.saveSignature(owner, entity, pages, helper)) entity.id else -1L
}
