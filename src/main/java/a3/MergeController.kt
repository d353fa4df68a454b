/*
 * Merges the given PDF entries into one file on the IO dispatcher, then passes a converted-type
 * entity for that file to PdfStore.getSize and returns its result, or -1 when the merge yields no
 * file. The application then reloads its files on the main thread, and the call suspends until at
 * least three seconds have passed since it began.
 */
package a3

import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.pdf.TypeEnum
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import app.pdf.task.PdfMergeTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.pdf.data.PdfStore
import app.pdf.io.ShareHelper.formatTimestamp

class MergeController : ViewModel() {

    suspend fun runMerge(activity: MergeSortActivity, items: ArrayList<PDFEntity>): Long {
        val startTime = System.currentTimeMillis()

        // A null result ends the call with -1, which skips the store step, the reload and the
        // minimum wait.
        val file: File = withContext(Dispatchers.IO) {
            PdfMergeTask(activity, items).runTask()
        } ?: return -1L
        val newLong = withContext(Dispatchers.IO) {
            // The new entry's page count is the sum over the inputs, so an empty list gives 0.
            val totalPages = items.sumOf { it.pageCount }
            PdfStore.getSize(
                activity,
                PDFEntity(
                    0L,
                    TypeEnum.CONVERTED.tag,
                    file.parentFile!!.name,
                    file.name,
                    file.name,
                    "(Merge)" + formatTimestamp(System.currentTimeMillis()) + ".pdf",
                    totalPages,
                    null,
                    file.length(),
                    System.currentTimeMillis()
                )
            )
        }


        withContext(Dispatchers.Main) {
            (activity.applicationContext as MyApplication).reloadFiles()
        }

        // Keep the merge screen visible for at least three seconds in total
        val elapsed = System.currentTimeMillis() - startTime
        val minDuration = 3_000L
        // For example, 1,200 ms elapsed leaves 1,800 ms to wait, while 3,500 ms elapsed leaves
        // none.
        val remainingDelay = if (elapsed > minDuration) {
            0L
        } else {
            minDuration - elapsed
        }
        delay(remainingDelay)

        return newLong
    }
}
