package qualemex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.util2.PdfFileCache
import com.itextpdf.text.Image
import pdfreader.ExtrasReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import signature.SignaturePagerAdapter

/** One signature to put on a page: the page (from 1), its frame in page units from the top-left corner, a PNG. */
class SignatureStamp(val page: Int, val rect: RectF, val image: ByteArray)

/**
 * The signature writer: puts the signature placed on each page of [structure] (in its colour) on that page of
 * [entity]'s PDF and writes the result to [file] in [dir]; each signature is also added to [signatures].
 */
suspend fun LoadPdfEntityLambda(
    activity: SignatureActivity,
    entity: PDFEntity,
    file: File,
    structure: SignaturePagerAdapter,
    signatures: JSONArray,
    dir: File
): Boolean {
    // Read on the calling (main) thread: where each page's signature is, which one, in which colour
    val marks = structure.fragments.mapNotNull { fragment ->
        val rect = fragment?.getSignatureRect() ?: return@mapNotNull null
        val name = fragment.signatureName ?: return@mapNotNull null
        Triple(fragment.pageIndex + 1, rect, name to fragment.pageName)
    }
    return withContext(Dispatchers.IO) {
        if (!dir.exists()) dir.mkdirs()
        val stamps = marks.mapNotNull { (page, rect, signature) ->
            val (name, color) = signature
            val path = PdfFileCache.getFileInFilesFolder(activity, name).absolutePath
            var bitmap = BitmapFactory.decodeFile(path) ?: return@mapNotNull null
            if (!color.isNullOrEmpty()) bitmap = PdfFileCache.tintBitmap(bitmap, Color.parseColor(color))
            val png = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
            signatures.put(
                JSONObject().put("page", page).put("name", name).put("color", color ?: "")
                    .put("left", rect.left.toDouble()).put("top", rect.top.toDouble())
                    .put("right", rect.right.toDouble()).put("bottom", rect.bottom.toDouble())
            )
            SignatureStamp(page, rect, png.toByteArray())
        }
        writeSignatures(File(PdfFileCache.getEntityPath(activity, entity)), entity.pwd, file, stamps)
    }
}

/**
 * Writes [source] (opened with [pwd], if any) to [target] with each stamp's image over its page; the result keeps
 * the password. False when it fails.
 */
fun writeSignatures(source: File, pwd: String?, target: File, stamps: List<SignatureStamp>): Boolean =
    ExtrasReader.writeFrom(source, pwd, target) { reader, output ->
        val stamper = PdfStamper(reader, output)
        if (!pwd.isNullOrEmpty()) {
            stamper.setEncryption(pwd.toByteArray(), pwd.toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        }
        for (stamp in stamps) {
            if (stamp.page < 1 || stamp.page > reader.numberOfPages) continue
            val box = reader.getPageSize(stamp.page)
            val image = Image.getInstance(stamp.image)
            image.scaleAbsolute(stamp.rect.width(), stamp.rect.height())
            // Page units grow upwards from the bottom-left corner
            image.setAbsolutePosition(box.left + stamp.rect.left, box.top - stamp.rect.bottom)
            stamper.getOverContent(stamp.page).addImage(image)
        }
        stamper.close()
    }
