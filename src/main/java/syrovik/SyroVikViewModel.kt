/*
 * Reorders a PDF's pages by page numbers parsed from a list of file names, then registers the
 * result. Parsing fills pageOrder on the IO dispatcher, PdfPageExtractor builds the new file from
 * a copy of it, and a null result ends with false. Otherwise the entity is renamed, re-dated and
 * prefixed with "(Sort)", counted and added to recents, and the application reloads its files on
 * the main thread.
 */
package syrovik

import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdf.task.PdfPageExtractor
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel

class SyroVikViewModel : ViewModel() {

    suspend fun syroVik(
        activity: PreviewPdfActivity,
        bindingResult: PDFEntity,
        list: ArrayList<String>,
        updateViewModel: PdfViewModel,
        recentViewModel: RecentViewModel
    ): Boolean {
        // There is one slot per page, each -1 until a parsed name fills it, so slots after the
        // first unusable name stay -1.
        val pageOrder = IntArray(bindingResult.pageCount)
        for (idx in pageOrder.indices) pageOrder[idx] = -1

        // Parse the page number out of each file name into pageOrder;
        // stops at the first name without a usable number
        withContext(Dispatchers.IO) {
            try {
                for ((i, item) in list.withIndex()) {
                    // For example, a marker at index 0 in a 14-character name gives start 8 and
                    // end 10, so two characters are parsed.
                    var start = item.indexOf(com.bumptech.glide.return__2.instanceof__3(ByteArray(0), ByteArray(0))) + 8
                    if (start < 0) break
                    var end = item.length - 4
                    if (start >= end) break
                    var pageNumStr = item.substring(start, end)
                    // A non-numeric slice, or more names than pages, throws here; the empty catch
                    // ends the loop.
                    val pageNumber = Integer.parseInt(pageNumStr)
                    pageOrder[i] = pageNumber
                }
            } catch (e: Throwable) {
            }
        }

        // Build the reordered PDF on the IO dispatcher
        val extractorResult = withContext(Dispatchers.IO) {
            PdfPageExtractor(activity, bindingResult, pageOrder.copyOf()).extract()
        }

        // On a null result the entity has not been changed yet.
        if (extractorResult == null) {
            return false
        }

        val resultFile = extractorResult as File

        bindingResult.realName = resultFile.getName()
        bindingResult.date = System.currentTimeMillis()
        bindingResult.displayName = "(Sort)" + bindingResult.displayName

        // The entity is renamed and re-dated before it is passed here and its id is read.
        updateViewModel.countPages(activity, bindingResult)
        val entityId = bindingResult.id

        recentViewModel.addRecent(activity, entityId)

        // The application calls run on the main thread after the database work.
        withContext(Dispatchers.Main) {
            val app = activity.getApplication() as MyApplication
            app.reloadFiles()
            app.releaseSwitch()
        }

        return true
    }
}
