/*
 * Copies source over destination, returning false instead of throwing on failure.
 */
package app.pdf.io

import java.io.File

class FileCopyTask(val source: File, val destination: File) {
    suspend fun copy(): Boolean = try {
        source.copyTo(destination, true)
        true
    } catch (e: Throwable) {
        false
    }
}
