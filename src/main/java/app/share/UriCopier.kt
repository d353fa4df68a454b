package app.share

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.util2.PdfFileCache
import java.io.File

/** Copies a file the user picked in another app into the app's cache folder. */
object UriCopier {

    /** Returns the copy, under the picked file's own name, or null when the file cannot be read. */
    fun copy(context: Context, uri: Uri): File? = runCatching {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()
        val file = File(PdfFileCache.getCacheFolder(context), File(name).name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }.getOrNull()
}
