/*
 * Same as FileCopyLambda, but takes the origin as a path string and wraps it in a File.
 */
package app.pdf.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PathFileLambda(origin: String, targetFile: File): Boolean = withContext(Dispatchers.IO) { FileCopyTask(File(origin), targetFile).copy() }
