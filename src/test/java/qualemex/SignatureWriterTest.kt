/*
 * Calls writeSignatures directly on a password-protected three-page source with one stamp. It
 * checks that the signed copy keeps every page's text under the same password and shows the
 * stamp's picture on page 2 alone.
 */
package qualemex

import android.graphics.RectF
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.task.TestPdfs
import app.util2.PdfFileCache
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignatureWriterTest {

    @Test
    fun signatureLandsOnTheChosenPage() {
        val activity = Robolectric.buildActivity(SignatureActivity::class.java).get()
        val entity = TestPdfs.source(activity, "s", "G1", "G2", "G3", pwd = "pw")
        // The stamp takes the PNG's bytes, not a file path.
        val png = TestPdfs.picture(File(activity.cacheDir, "sign.png"), 40, 20).readBytes()
        val out = File(activity.getExternalFilesDir(null), "s/signed.pdf")

        // Page 2 as QualeMexViewModel.saveSignature hands it over (page from 1, frame from the top-left corner)
        val written = writeSignatures(File(PdfFileCache.getEntityPath(activity, entity)), entity.pwd, out,
            listOf(SignatureStamp(2, RectF(100f, 50f, 300f, 150f), png)))

        assertTrue(written)
        assertEquals(listOf("G1", "G2", "G3"), TestPdfs.texts(out, "pw"))
        // Counts of 0, 1 and 0 show that the stamp's page number counts from 1.
        assertEquals(listOf(0, 1, 0), TestPdfs.imageCounts(out, "pw"))
    }
}
