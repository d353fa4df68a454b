/*
 * Saves the rotated pages of a PDF and records the result. The rotation runs on the IO dispatcher,
 * and the entity is then updated as a new or existing record. Its id is added to recents, and the
 * app's files are reloaded on the main thread.
 */
package app.pdf.pagesave

import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.pages.EditTypeEnum
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import app.pdf.task.PdfRotateTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageSaver : ViewModel() {

    suspend fun savePage(
        ac: PreviewPdfActivity,
        editType: EditTypeEnum,
        pdfEntity: PDFEntity,
        roatateList: List<PdfPageEditEntity>,
        pdfViewModel: PdfViewModel,
        recentViewModel: RecentViewModel
    ):Long {
        // If the rotation task yields null, the save returns -1 before any entity field changes.
        val task: File = withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                PdfRotateTask(ac, pdfEntity, roatateList).runTask()
            }
        } ?: return -1

        pdfEntity.date = System.currentTimeMillis()
        pdfEntity.realName = task.name
        pdfEntity.displayName = "(Page)" + pdfEntity.displayName
        // CREATE clears the id and replaces the prefixed display name with the new file name,
        // taking the id that fetchFileSize returns; UPDATE keeps the entity's existing id.
        val pdfId:Long = when(editType) {
            EditTypeEnum.CREATE -> {
                pdfEntity.id = 0
                pdfEntity.displayName = task.name
                pdfViewModel.fetchFileSize(ac,  pdfEntity)
            }
            EditTypeEnum.UPDATE -> {
                pdfViewModel.countPages(ac, pdfEntity)
                pdfEntity.id
            }
        }

        recentViewModel.addRecent(ac, pdfId)

        withContext (Dispatchers.Main) {
            val app = ac.application as MyApplication
            app.reloadFiles()
            app.releaseSwitch()
        }

        return pdfId
    }
}
