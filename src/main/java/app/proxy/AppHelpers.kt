package app.proxy

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import com.bumptech.glide.return__2
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfWriter
import java.io.OutputStream

/** App-wide helpers. */
object AppHelpers {

    /** Opens the camera screen for the given tool. */
    @JvmStatic
    fun startCameraActivity(activity: Activity, tool: ToolsEnum) {
        val intent = Intent(activity, CameraFragmentActivity::class.java)
        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), tool)
        activity.startActivityForResult(intent, 24091402)
    }

    /**
     * Opens a page-copying writer on [document] into [output]. With a [password] the new file is
     * locked with it too, as its source was.
     */
    @JvmStatic
    fun createPdfWriter(document: Document, output: OutputStream, password: String?): PdfCopy {
        val writer = PdfCopy(document, output)
        if (!password.isNullOrEmpty()) {
            val bytes = password.toByteArray()
            writer.setEncryption(bytes, bytes, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        }
        return writer
    }
}
