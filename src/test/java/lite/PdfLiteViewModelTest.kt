/*
 * Runs PdfLiteViewModel.editPages with a chosen subset of pages and checks that the new file holds
 * exactly those pages, in the order given.
 */
package lite

import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import app.pdf.task.TestPdfs
import app.util2.PdfFileCache
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfLiteViewModelTest {

    @Test
    fun liteKeepsTheChosenPagesInOrder() {
        val activity = Robolectric.buildActivity(PdfLiteActivity::class.java).get()
        val entity = TestPdfs.source(activity, "l", "L1", "L2", "L3", "L4")
        val source = File(PdfFileCache.getEntityPath(activity, entity))
        // Page numbers count from 1 here: 4 then 2 gives L4 then L2.
        val kept = arrayListOf(4, 2).map { PdfPageEditEntity("page$it.jpg", it, 0, false, true) }

        // The new file is recorded in the database next, whose name is hidden: the job stops there
        runCatching { runBlocking { PdfLiteViewModel().editPages(activity, entity, ArrayList(kept), PdfViewModel(), RecentViewModel()) } }

        // The source stays in place, so the only other file in its folder must be the output;
        // single fails if there are none or several.
        val out = source.parentFile!!.listFiles()!!.single { it != source }
        assertEquals(listOf("L4", "L2"), TestPdfs.texts(out))
    }
}
