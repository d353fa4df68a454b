package app.pdf.pagesave

import app.pdf.miraclescan.ui.pages.EditTypeEnum
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import app.pdf.task.TestPdfs
import app.util2.PdfFileCache
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageSaverTest {

    @Test
    fun rotatingTurnsOnlyTheChosenPages() {
        val activity = Robolectric.buildActivity(PreviewPdfActivity::class.java).get()
        val entity = TestPdfs.source(activity, "r", "R1", "R2", "R3")
        val source = PdfFileCache.getEntityPath(activity, entity)
        // As the page editor hands them over: every page, the chosen one turned by 90 degrees
        val pages = listOf(1, 2, 3).map { PdfPageEditEntity("page$it.jpg", it, if (it == 2) 90 else 0, it == 2, true) }

        // The new file is recorded in the database next, whose name is hidden: the job stops there
        runCatching { runBlocking { PageSaver().savePage(activity, EditTypeEnum.UPDATE, entity, pages, PdfViewModel(), RecentViewModel()) } }

        val out = File(PdfFileCache.getEntityPath(activity, entity))
        assertNotEquals(source, out.path)
        assertEquals(listOf("R1", "R2", "R3"), TestPdfs.texts(out))
        val reader = PdfReader(out.path)
        assertEquals(listOf(0, 90, 0), (1..3).map { reader.getPageRotation(it) })
        reader.close()
    }
}
