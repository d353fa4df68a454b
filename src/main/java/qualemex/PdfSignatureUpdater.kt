/*
 * Stores signature JSON, the new file's name and a timestamp on a PDF entity, then has the view
 * model recount its pages.
 */
package qualemex

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseActivity
import java.io.File
import org.json.JSONArray
import app.pdf.recent.PdfViewModel

suspend fun updatePdfSignature(
    signatures: JSONArray,
    entity: PDFEntity,
    file: File,
    helper: PdfViewModel,
    activity: BaseActivity
) {
    val json = signatures.toString()
    entity.signatureData = json
    entity.realName = file.name
    entity.date = System.currentTimeMillis()
    // Each call prepends the tag again, so repeated saves stack tags.
    entity.displayName = "(Signature)" + entity.displayName
    helper.countPages(activity, entity)
}
