/*
 * Imports a bundled asset PDF once. If no record with id 1 exists, it copies an asset into a new
 * folder named by the current time under the app's external files directory. It then builds a
 * PDFEntity for the copied file and passes it to PdfStore.getSize.
 */
package app.pdf.io

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.pdf.TypeEnum
import com.bumptech.glide.return__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdf.data.PdfStore
import database.DatabaseHolder
import java.io.File
import java.io.IOException

/**
 * 导入assets中的pdf文件
 */
suspend fun ImportAssetPdfLambda(context: Context) {
    //存储
    val dao = context.let { DatabaseHolder.getDatabase(it).pdfDao() }
    // An existing record with id 1 makes every later call return early.
    val pdf = dao.findById(1)
    if (pdf != null) return
    //私有文件夹
    val root = context.getExternalFilesDir(null)
    //存储文件的文件夹
    val parent = File(root, System.currentTimeMillis().toString())
    //文件夹不存在创建新的文件夹
    if (!parent.exists()) parent.mkdir()
    val fileName = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val targetFile = File(parent, fileName)
    try {
        // Only an IOException aborts here; the copy result is discarded, so the existence check
        // below decides whether to go on.
        val inStream = context.assets.open(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        val task = withContext(Dispatchers.IO) {
            StreamCopyLambda(targetFile, inStream)
        }
    } catch (e: IOException) {
        return
    }

    // targetFile.length() is read after the copy, so it counts the bytes actually written.
    if (!targetFile.exists()) return
    val pdfEntity = PDFEntity(
        0L, TypeEnum.IMPORT.tag, parent.name,
        targetFile.name, targetFile.name, targetFile.name,
        7, null, targetFile.length()
    )
    PdfStore.getSize(context, pdfEntity)
}
