/*
 * Saves the transparent bitmap drawn on the activity's signature pad as a PNG in the files folder.
 * It then builds a new SignatureEntity that holds the pad's SVG data and that file's name.
 */
package app.pdf.tasks

import android.graphics.Bitmap
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import app.util2.PdfFileCache
import com.bumptech.glide.return__2
import java.io.File

suspend fun buildSignatureEntity(activity: CreateSignatureActivity): SignatureEntity {
    val signatureSvgData = activity.binding.signaturePad.signatureSvg
    val signatureBitmap = activity.binding.signaturePad.transparentSignatureBitmap
    val folder: File = PdfFileCache.getFilesFolder(activity)
    // The file is named after the current time in milliseconds, and only this bare name, not the
    // full path, goes into the entity.
    val fileName = "${System.currentTimeMillis()}.png"
    val f = File(folder, fileName)
    PdfFileCache.saveBitmapSuspend(signatureBitmap!!, Bitmap.CompressFormat.PNG, f)
    val decodedText = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val file = f.name
    // Both pad outputs must not be null, or the !! assertions throw; the clock is read again for
    // the timestamp.
    return SignatureEntity(
        0L,
        signatureSvgData!!,
        decodedText,
        file,
        System.currentTimeMillis(),
        false
    )
}
