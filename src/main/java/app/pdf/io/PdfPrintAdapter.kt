/*
 * Feeds an existing PDF file to the Android print framework unchanged. onLayout reports a document
 * with unknown page count, and onWrite streams the file's bytes into the print destination in
 * 16384-byte chunks, reporting success, cancellation or failure through the given callbacks.
 */
package app.pdf.io

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import com.bumptech.glide.return__2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PdfPrintAdapter(activity: PreviewPdfActivity, val file: File) :
    PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        metadata: Bundle
    ) {
        // A cancelled layout reports only onLayoutCancelled and builds no document info.
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        // Return print information to print framework
        val builder = PrintDocumentInfo
            .Builder(
                return__2.instanceof__3(
                    kotlin.byteArrayOf(),
                    kotlin.byteArrayOf()
                )
            )
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        // True whenever the attributes differ, telling the framework the layout changed so it
        // requests a fresh write.
        callback.onLayoutFinished(builder, newAttributes != oldAttributes)
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        var input: FileInputStream? = null
        var output: FileOutputStream? = null

        try {
            input = FileInputStream(file)
            output = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(16384)
            var bytesRead: Int
            // Cancellation is checked between chunks, so after a cancel at most one more chunk is
            // read and none is written.
            while (input.read(buf).also { bytesRead = it } >= 0 && !cancellationSignal.isCanceled) {
                output.write(buf, 0, bytesRead)
            }
            if (cancellationSignal.isCanceled) {
                callback.onWriteCancelled()
            } else {
                // Reports ALL_PAGES whatever ranges were asked for in pages, since the whole file
                // was copied.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Throwable) {
            // Any error, including a missing file, ends in onWriteFailed with the exception
            // message, which may be null.
            callback.onWriteFailed(e.message)
        } finally {
            // Close errors are ignored so they never change the result already sent to the
            // callback.
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                // swallow
            }
        }
    }
}
