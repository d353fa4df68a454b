/*
 * Checks that UnlockDialog.convert both locks and unlocks a PDF. The first run passes a new
 * password and the second passes null, and after each run iText opens the file the entity now
 * points at to see whether it is encrypted and still holds both page texts. The same entity is
 * reused, so the second run starts from the locked file and the password the first run stored.
 */
package dialog

import app.pdf.miraclescan.ui.protect.ProtectActivity
import app.pdf.task.TestPdfs
import app.util2.PdfFileCache
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockDialogTest {

    @Test
    fun protectSetsThePasswordAndCanTakeItOff() {
        val activity = Robolectric.buildActivity(ProtectActivity::class.java).get()
        val entity = TestPdfs.source(activity, "k", "K1", "K2")

        // Each run ends at recording the file in the database, whose name is hidden
        runCatching { runBlocking { UnlockDialog(activity, entity, entity.pwd, "secret").convert() } }
        val locked = File(PdfFileCache.getEntityPath(activity, entity))
        // convert writes the new password back into the entity.
        assertEquals("secret", entity.pwd)
        assertThrows(BadPasswordException::class.java) { PdfReader(locked.path) }
        // A wrong password is refused just like no password.
        assertThrows(BadPasswordException::class.java) { PdfReader(locked.path, "wrong".toByteArray()) }
        assertEquals(listOf("K1", "K2"), TestPdfs.texts(locked, "secret"))

        runCatching { runBlocking { UnlockDialog(activity, entity, entity.pwd, null).convert() } }
        val open = File(PdfFileCache.getEntityPath(activity, entity))
        assertEquals(null, entity.pwd)
        assertFalse(PdfReader(open.path).isEncrypted)
        assertEquals(listOf("K1", "K2"), TestPdfs.texts(open))
    }
}
