package app.pdf.io

import z5.finally_
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

suspend fun StreamCopyLambda(targetFile: File, source: InputStream) = kotlin.runCatching {
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(targetFile)
        finally_.Hello(source, fos)
    } finally {
        fos?.runCatching { this.close() }
        source.runCatching { this.close() }
    }
}.isSuccess
