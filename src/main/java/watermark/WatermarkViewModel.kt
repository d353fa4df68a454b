/*
 * Renders the watermark view into a transparent PNG shaped like an A4 page and saves it under the
 * document's folder. It then runs a PDF export job that builds every page image from that one PNG,
 * and updates the source entity to point at the result. Finally it reloads the app's file list. It
 * returns false if the PNG cannot be saved or the export job returns null.
 */
package watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import com.itextpdf.text.BaseColor
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import app.pdf.data.PdfStore
import image.ImageFactory
import app.util2.PdfFileCache
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdf.task.PdfExportJob

class WatermarkViewModel : ViewModel() {

    suspend fun applyWatermark(activity: WatermarkActivity, sourcePDFEntity: PDFEntity, watermarkView: WatermarkView): Boolean{
        val pagePDF = PageSize.A4
        val bitPage = Rectangle(pagePDF.width, pagePDF.height)

        // An alpha of 0 makes the page background fully transparent.
        bitPage.backgroundColor = BaseColor(0,0,0,0)

        // Drawing the view happens on the main thread, while only the file write moves to IO.
        val imagePath = withContext(Dispatchers.Main){
            val imageFile = File(File(activity.getExternalFilesDir(null)!!, sourcePDFEntity.dirName), "${System.currentTimeMillis()}.png")

            val pageWidth = bitPage.width
            val pageHeight = bitPage.height

            // Fit the page size into the view while keeping the page's aspect ratio
            val scaleView = min(watermarkView.width/pageWidth, watermarkView.height/pageHeight)

            // Example: a 1080x1920 view and an A4 page of 595x842 give a scale of min(1.815,
            // 2.280) = 1.815, so the bitmap is 1080x1528.
            val bitmap = Bitmap.createBitmap((pageWidth*scaleView).toInt(), (pageHeight*scaleView).toInt(), Bitmap.Config.ARGB_8888)

            watermarkView.draw(Canvas(bitmap))

            val fileSaved = withContext(Dispatchers.IO){
                PdfFileCache.saveBitmapSuspend(bitmap, Bitmap.CompressFormat.PNG, imageFile)
            }
            if(fileSaved) imageFile.absolutePath
            else null
        }
        if(imagePath.isNullOrBlank()) return false

        // The same watermark image is used for every page
        val folderFiles = withContext(Dispatchers.IO){
            // The lambda ignores the page index, so each page gets the same image.
            PdfExportJob(activity, sourcePDFEntity, { index -> ImageFactory.createImage(imagePath, bitPage, 0f) }).runJob()
        } ?: return  false

        withContext(Dispatchers.IO){
            // This mutates the caller's entity in place, giving it the new file name and a
            // "(Watermark)" prefix.
            val entity: PDFEntity = sourcePDFEntity
            entity.date = System.currentTimeMillis()
            entity.realName = folderFiles.name
            entity.displayName = "(Watermark)${entity.displayName}"
            PdfStore.getPageCount(activity, entity)
        }

        withContext(Dispatchers.Main){
            (activity.applicationContext as MyApplication).let {
                it.reloadFiles()
                it.releaseSwitch()
            }
        }
        return true
    }
}
