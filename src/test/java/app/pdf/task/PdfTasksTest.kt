/*
 * Runs each PDF job to the end under Robolectric: TestPdfs writes sources with one marker text per
 * page, or picture files, the job runs on runBlocking, and TestPdfs reads back the output's
 * per-page texts or image counts. Those readings show page order, dropped pages, password handling
 * and watermarking.
 */
package app.pdf.task

import app.pdf.miraclescan.ui.merge.MergeSortActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import com.itextpdf.text.BaseColor
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import image.ImageFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfTasksTest {

    @Test
    fun mergeKeepsEveryPageOfEachFileInTheChosenOrder() {
        val activity = Robolectric.buildActivity(MergeSortActivity::class.java).get()
        val first = TestPdfs.source(activity, "a", "A1", "A2")
        val second = TestPdfs.source(activity, "b", "B1", "B2", "B3")

        // List order sets page order, so second's three pages come first; !! fails the test when
        // the task gives null.
        val merged = runBlocking { PdfMergeTask(activity, arrayListOf(second, first)).runTask() }!!

        assertEquals(listOf("B1", "B2", "B3", "A1", "A2"), TestPdfs.texts(merged))
    }

    @Test
    fun extractingKeepsOnlyTheChosenPagesInOrder() {
        val activity = Robolectric.buildActivity(PreviewPdfActivity::class.java).get()
        val entity = TestPdfs.source(activity, "x", "P1", "P2", "P3", "P4")

        // -1 marks a page the sorter could not place; numbers past the last page are dropped too
        val out = runBlocking { PdfPageExtractor(activity, entity, intArrayOf(3, -1, 0, 9, 2)).extract() }!!

        // Indices count from 0, so 3, 0 and 2 give P4, P1 and P3.
        assertEquals(listOf("P4", "P1", "P3"), TestPdfs.texts(out))
    }

    @Test
    fun protectedSourceNeedsItsPasswordAndTheResultKeepsIt() {
        val activity = Robolectric.buildActivity(PreviewPdfActivity::class.java).get()
        val entity = TestPdfs.source(activity, "p", "S1", "S2", pwd = "1234")

        // Index 1 is the second page, S2.
        val out = runBlocking { PdfPageExtractor(activity, entity, intArrayOf(1)).extract() }!!
        assertEquals(listOf("S2"), TestPdfs.texts(out, "1234"))
        // Opening with no password fails, so the extracted copy is still encrypted.
        assertThrows(BadPasswordException::class.java) { PdfReader(out.path) }

        entity.pwd = "4321"
        // A wrong password on the entity makes the extractor give null instead of throwing.
        assertNull(runBlocking { PdfPageExtractor(activity, entity, intArrayOf(1)).extract() })
        entity.realName = "missing.pdf"
        // With that wrong password and a missing file, the export job also gives null.
        assertNull(runBlocking { PdfExportJob(activity, entity) { null }.runJob() })
    }

    @Test
    fun eachPictureBecomesOnePage() {
        val activity = Robolectric.buildActivity(PictureEditActivity::class.java).get()
        val dir = File(activity.cacheDir, "shots")
        val paths = arrayListOf(
            TestPdfs.picture(File(dir, "1.png"), 100, 300).path,
            File(dir, "2.png").apply { writeText("not a picture") }.path,
            TestPdfs.picture(File(dir, "3.jpg"), 400, 100, "jpg").path
        )

        val pdf = runBlocking { ImagesToPdfConverter(activity, paths).convert() }!!

        // The unreadable file adds no page, and each real picture, tall or wide, gets a page of
        // its own.
        assertEquals(listOf(1, 1), TestPdfs.imageCounts(pdf))
    }

    @Test
    fun watermarkLandsOnEveryPage() {
        val activity = Robolectric.buildActivity(WatermarkActivity::class.java).get()
        val entity = TestPdfs.source(activity, "w", "W1", "W2", "W3")
        val mark = TestPdfs.picture(File(activity.getExternalFilesDir(null), "w/mark.png"), 60, 80).path
        val page = Rectangle(PageSize.A4.width, PageSize.A4.height).apply { backgroundColor = BaseColor(0, 0, 0, 0) }

        // The lambda builds the watermark element from the mark picture, sized against the
        // transparent A4 page rect.
        val out = runBlocking { PdfExportJob(activity, entity) { ImageFactory.createImage(mark, page, 0f) }.runJob() }!!

        assertEquals(listOf("W1", "W2", "W3"), TestPdfs.texts(out))
        // One image on each page, with the texts intact, shows the mark went onto all three pages.
        assertEquals(listOf(1, 1, 1), TestPdfs.imageCounts(out))
    }
}
