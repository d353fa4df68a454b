/*
 * Renders every page of a PDF opened through a content URI into JPEG files in the PdfFileCache
 * folder and returns their absolute paths in page order. Pdfium opens the document with the given
 * password; if opening or counting pages fails, an empty list is returned. Each page is drawn into
 * a bitmap, saved, recycled, and its path appended.
 */
package app.pdf.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.util2.PdfFileCache
import com.bumptech.glide.return__2
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File

class PdfToImagesConverter {
    suspend fun convert(context: Context, uri: Uri, password: String?): ArrayList<String> {
        val fileDescriptor: ParcelFileDescriptor?
        val pdfiumCore: PdfiumCore
        val mPdfDocument: PdfDocument
        val pageCount: Int
        val pdfUri: ArrayList<String> = ArrayList()
        PdfFileCache.clearCache(context)
        try {
            pdfiumCore = PdfiumCore(context)
            fileDescriptor = context.getContentResolver().openFileDescriptor(
                    uri,
                    return__2.instanceof__3(
                            ByteArray(0),
                            ByteArray(0)
                    )
            )
            mPdfDocument = pdfiumCore.newDocument(fileDescriptor, password)
            pageCount = pdfiumCore.getPageCount(mPdfDocument)
        } catch (e: Throwable) {
            return pdfUri
        }

        // If a page fails, the loop stops and the paths saved so far are still returned.
        try {
            for (i in 0 until pageCount) {
                pdfiumCore.openPage(mPdfDocument, i)

                val width = pdfiumCore.getPageWidth(mPdfDocument, i)
                val height = pdfiumCore.getPageHeight(mPdfDocument, i)
                // RGB_565 uses 2 bytes per pixel and has no alpha, so a 1000 by 1400 page takes
                // 2,800,000 bytes.
                val mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                pdfiumCore.renderPageBitmap(
                        mPdfDocument,
                        mBitmap,
                        i,
                        0,
                        0,
                        width,
                        height
                )
                // Files are named by zero-based page index, so a 3-page document yields
                // pdf_img_0.jpg through pdf_img_2.jpg.
                val pdfFile = File(
                        PdfFileCache.getCacheFolder(
                                context
                        ), "pdf_img_$i.jpg"
                )

                PdfFileCache.saveBitmapSuspend(
                        mBitmap,
                        Bitmap.CompressFormat.JPEG,
                        pdfFile
                )

                // Recycling frees the pixel memory before the next page is drawn.
                mBitmap.recycle()
                pdfUri.add(pdfFile.absolutePath)
            }
            pdfiumCore.closeDocument(mPdfDocument)
            fileDescriptor?.close()
        } catch (ignored: Throwable) {

        }

        return pdfUri
    }
}
