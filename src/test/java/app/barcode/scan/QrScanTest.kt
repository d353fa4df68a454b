/*
 * Drives the QR scanner end to end under Robolectric with native graphics. One test writes a real
 * QR picture and taps the camera screen's album button. It returns the file as the gallery result,
 * then expects the camera screen to finish and open the detail screen showing the encoded text.
 * The other test checks that a stopped BarcodeAnalyzer closes a frame it is handed without reading
 * it.
 */
package app.barcode.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.qrcode.QRCodeDetailActivity
import app.proxy.AppHelpers
import app.scan.analysis.BarcodeAnalyzer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The QR scanner reading a picture picked from the gallery, and the screen that shows what it says. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScanTest {
    @Test
    fun qrPictureOpensTheDetailScreenWithItsText() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val text = "https://example.com/scan?page=42"
        // ZXing returns a 300 by 300 matrix for the text, matching the bitmap size below.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // Pixels are filled row by row: index it maps to x = it % 300 and y = it / 300. For
        // example, index 301 is x 1, y 1. Set cells become black and all others white.
        val pixels = IntArray(300 * 300) { if (matrix[it % 300, it / 300]) Color.BLACK else Color.WHITE }
        val picture = File(app.cacheDir, "qr.png")
        // PNG is lossless and ignores the quality value, so the decoder reads exactly these
        // pixels.
        picture.outputStream().use { Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val tools = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the camera for the QR tool. The started intent is then read from the shadow and
        // opened as a running activity.
        AppHelpers.startCameraActivity(tools, ToolsEnum.QR_CODE)
        val camera = Screens.open<CameraFragmentActivity>(shadowOf(tools).nextStartedActivity, 0)
        (camera.getCameraFragment() as BarcodeScanFragment).binding.album.performClick()
        // The album tap must have launched an activity for result. Answering it with RESULT_OK and
        // the file's Uri is the same as a pick from the gallery.
        val gallery = shadowOf(camera).nextStartedActivityForResult
        shadowOf(camera).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Launcher.settle(3)

        // After a successful read the camera screen finishes itself, and the next activity it
        // started is the detail screen.
        assertTrue(camera.isFinishing)
        val detail = Screens.open<QRCodeDetailActivity>(shadowOf(camera).nextStartedActivity, 0)
        val shown = Launcher.visibleTexts(detail.window.decorView)
        assertTrue(shown.toString(), text in shown)
        assertTrue(app.getString(R.string.open) in shown) // a link can be opened
    }

    @Test
    fun aFrameThatComesAfterTheScannerStoppedIsClosed() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var closed = false
        // Size and format are fixed here. Reading the frame's info or bitmap fails the test, so
        // close is the only call the analyzer may make.
        val frame = object : ImageProxy {
            override fun getWidth() = 1
            override fun getHeight() = 1
            override fun getFormat() = 0
            override fun getImageInfo(): ImageInfo = throw AssertionError("a stopped scanner reads no frame")
            override fun toBitmap(): Bitmap = throw AssertionError("a stopped scanner reads no frame")
            override fun close() { closed = true }
        }
        val analyzer = BarcodeAnalyzer()
        // The scanner is stopped before the frame arrives, so the frame counts as late.
        analyzer.stop()
        analyzer.bindOverlay(frame, GraphicOverlay(app, null))
        assertTrue(closed) // else the camera waits for it and sends no more frames
    }
}
