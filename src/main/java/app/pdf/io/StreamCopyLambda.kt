/*
 * Copies a stream into targetFile and closes both streams even on failure. It returns true only if
 * no exception escaped.
 */
package app.pdf.io

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

suspend fun StreamCopyLambda(targetFile: File, source: InputStream) = kotlin.runCatching {
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(targetFile)
        source.copyTo(fos)
    } finally {
        fos?.runCatching { this.close() }
        source.runCatching { this.close() }
    }
}.isSuccess
