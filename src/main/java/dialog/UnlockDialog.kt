package dialog

import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.recent.PdfViewModel
import app.util2.PdfFileCache
import pdfreader.ExtrasReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import task.ConvertingDialog

/**
 * Sets the password of a PDF to [newPwd] (or removes it when [newPwd] is null or empty): the file, opened with
 * [oldPwd], is written again into a new file of the same folder, which then becomes the entity's file.
 */
class UnlockDialog(
    private val pdfActivity: BasePdfActivity,
    private val entity: PDFEntity,
    private val oldPwd: String?,
    private val newPwd: String?
) : ConvertingDialog(pdfActivity, ToolsEnum.PROTECT_PDF, false) {

    override suspend fun convert(): Long {
        val source = File(PdfFileCache.getEntityPath(pdfActivity, entity))
        val target = File(source.parentFile, "${System.currentTimeMillis()}.pdf")
        val written = withContext(Dispatchers.IO) { writePdf(source, target, oldPwd, newPwd) }
        if (!written) return -1L

        entity.realName = target.name
        entity.pwd = if (newPwd.isNullOrEmpty()) null else newPwd
        entity.size = target.length()
        entity.date = System.currentTimeMillis()
        val pdfViewModel = ViewModelProvider(pdfActivity)[PdfViewModel::class.java]
        pdfViewModel.countPages(pdfActivity, entity)

        withContext(Dispatchers.Main) {
            val app = pdfActivity.application as MyApplication
            app.reloadFiles()
            app.releaseSwitch()
        }
        return entity.id
    }

    companion object {
        /**
         * Writes [source] (opened with [oldPwd], if any) to [target], encrypted with AES 128 under [newPwd] as both
         * the user and the owner password, or unencrypted when [newPwd] is null or empty. False when it fails.
         */
        @JvmStatic
        fun writePdf(source: File, target: File, oldPwd: String?, newPwd: String?): Boolean =
            ExtrasReader.writeFrom(source, oldPwd, target) { reader, output ->
                val stamper = PdfStamper(reader, output)
                if (!newPwd.isNullOrEmpty()) {
                    stamper.setEncryption(
                        newPwd.toByteArray(), newPwd.toByteArray(),
                        PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128
                    )
                }
                stamper.close()
            }
    }
}
