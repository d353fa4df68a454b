package app.pdf.miraclescan.ui.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import com.bumptech.glide.return__2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The crop screen: Save keeps the part of the page under the crop window and hands its path back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureCutActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val page = File(app.filesDir, "scan/page.jpg")

    /** The crop screen over a 200x100 page, red on the left half and blue on the right. */
    private fun openOnPage(): PictureCutActivity {
        val pixels = IntArray(200 * 100) { if (it % 200 < 100) Color.RED else Color.BLUE }
        page.parentFile!!.mkdirs()
        page.outputStream().use { Bitmap.createBitmap(pixels, 200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The screen reads the path through the content resolver first; Robolectric's answers only what is registered
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse(page.path)) { page.inputStream() }
        // Started as the picture editor's crop button starts it: the page's path under the editor's key
        val start = Intent(app, PictureCutActivity::class.java)
            .putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), page.path)
        return Screens.open(start)
    }

    /** Taps Save and reads the picture that the screen hands back. */
    private fun save(cut: PictureCutActivity): Bitmap {
        Screens.tap(cut.window.decorView, app.getString(R.string.save))
        Launcher.settle(1)
        assertTrue(cut.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cut).resultCode)
        val extras = shadowOf(cut).resultIntent.extras!!
        val cropped = File(extras.getString(extras.keySet().single())!!)
        return cropped.inputStream().use { BitmapFactory.decodeStream(it) }
    }

    @Test
    fun saveKeepsThePartUnderTheCropWindow() {
        val bitmap = save(openOnPage())
        assertFalse(page.exists())
        // The crop window starts 10 % inside each edge
        assertEquals(160f, bitmap.width.toFloat(), 1f)
        assertEquals(80f, bitmap.height.toFloat(), 1f)
        assertEquals(Color.RED, bitmap.getPixel(5, 40))
        assertEquals(Color.BLUE, bitmap.getPixel(bitmap.width - 5, 40))
    }

    @Test
    fun mirrorAndAngleTurnThePictureThatIsSaved() {
        val mirrored = openOnPage()
        mirrored.findViewById<View>(R.id.reversal)!!.performClick()
        val flipped = save(mirrored)
        assertEquals(Color.BLUE, flipped.getPixel(5, 40))
        assertEquals(Color.RED, flipped.getPixel(flipped.width - 5, 40))

        val turned = openOnPage()
        turned.findViewById<SeekBar>(R.id.angle_seek_bar)!!.progress = 90 // as a drag on the angle bar sets it
        val upright = save(turned)
        assertEquals(80f, upright.width.toFloat(), 1f)
        assertEquals(160f, upright.height.toFloat(), 1f)
        assertEquals(Color.RED, upright.getPixel(40, 5)) // the left half is now on top
    }
}
