package picture

import androidx.lifecycle.ViewModel
import app.pdf.data.PdfStore
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.pdf.TypeEnum
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.task.ImagesToPdfConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Turns the edited pictures into a PDF of the app. */
class PictureEditViewModel : ViewModel() {

    /** Writes the pictures into a new PDF and records it under [fileName]; gives the new PDF's id, or -1 when it fails. */
    suspend fun createPdf(activity: PictureEditActivity, paths: ArrayList<String>, fileName: String?): Long {
        val file = withContext(Dispatchers.IO) {
            ImagesToPdfConverter(activity, paths).convert()
        } ?: return -1L
        val id = withContext(Dispatchers.IO) {
            PdfStore.getSize(
                activity,
                PDFEntity(
                    0L,
                    TypeEnum.CONVERTED.tag,
                    file.parentFile!!.name,
                    file.name,
                    file.name,
                    fileName ?: file.name,
                    paths.size,
                    null,
                    file.length(),
                    System.currentTimeMillis()
                )
            )
        }
        withContext(Dispatchers.Main) {
            (activity.applicationContext as MyApplication).let {
                it.reloadFiles()
                it.releaseSwitch()
            }
        }
        return id ?: -1L
    }
}
