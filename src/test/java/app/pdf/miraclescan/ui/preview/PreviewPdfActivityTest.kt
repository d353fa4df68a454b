package app.pdf.miraclescan.ui.preview

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.Screens
import app.pdf.task.TestPdfs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PDF viewer: once the file's entry arrives, the PDF opens on the page last read and the counter shows it. */
@RunWith(RobolectricTestRunner::class)
class PreviewPdfActivityTest {
    @Test
    fun viewerOpensOnTheLastPageReadAndCountsPages() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val entity = TestPdfs.source(context, "viewer", "A", "B", "C").apply { currentPage = 1 }
        val preview = Screens.open<PreviewPdfActivity>(Intent(context, PreviewPdfActivity::class.java).putExtra("", 1L))
        preview.helper2.pagesState.value = listOf(entity) // as the entry loaded from the database arrives
        Launcher.settle(2)
        assertEquals("2/3", preview.binding.page.text.toString())
        assertEquals(1, preview.entity!!.currentPage)
    }
}
