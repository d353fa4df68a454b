package app.pdf.io

import files.FileOperations
import java.io.File

class FileCopyTask(val source: File, val destination: File) {
    suspend fun copy(): Boolean = try {
        FileOperations.copy(source, destination)
        true
    } catch (e: Throwable) {
        false
    }
}
