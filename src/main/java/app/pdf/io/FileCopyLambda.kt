/*
 * Copies origin to targetFile with FileCopyTask on the IO dispatcher and returns the Boolean
 * result of copy().
 */
package app.pdf.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun FileCopyLambda(origin: File, targetFile: File): Boolean
      = withContext(Dispatchers.IO) { FileCopyTask(origin, targetFile).copy() }
