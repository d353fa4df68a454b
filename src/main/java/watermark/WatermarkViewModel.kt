package watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.j
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import com.itextpdf.text.implements_
import com.itextpdf.text.native__2
import com.itextpdf.text.transient__2
import app.pdf.data.PdfStore
import image.ImageFactory
import app.pdf.io.SaveBitmapContinuation
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdf.task.PdfExportJob

class WatermarkViewModel : j() {

    suspend fun applyWatermark(activity: WatermarkActivity, sourcePDFEntity: PDFEntity, watermarkView: WatermarkView): Boolean{
        val pagePDF = transient__2.public__3
        val bitPage = implements_(pagePDF.extends__3(), pagePDF.public__3())

        bitPage.e = native__2(0,0,0,0)

        val imagePath = withContext(Dispatchers.IO){
            val imageFile = File(File(activity.getExternalFilesDir(null)!!, sourcePDFEntity.dirName), "${System.currentTimeMillis()}.png")

            val pageWidth = bitPage.extends__3()
            val pageHeight = bitPage.public__3()

            // Fit the page size into the view while keeping the page's aspect ratio
            val scaleView = min(watermarkView.width/pageWidth, watermarkView.height/pageHeight)

            val bitmap = Bitmap.createBitmap((pageWidth*scaleView).toInt(), (pageHeight*scaleView).toInt(), Bitmap.Config.ARGB_8888)

            watermarkView.draw(Canvas(bitmap))

            val fileSaved = withContext(Dispatchers.IO){
                SaveBitmapContinuation(imageFile, bitmap, Bitmap.CompressFormat.PNG)
            }
            if(fileSaved) imageFile.absolutePath
            else null
        }
        if(imagePath.isNullOrBlank()) return false

        // The same watermark image is used for every page
        val folderFiles = withContext(Dispatchers.IO){
            PdfExportJob(activity, sourcePDFEntity, { index -> ImageFactory.createImage(imagePath, bitPage, 0f) })
        } ?: return  false

        withContext(Dispatchers.IO){
            val entity: PDFEntity = sourcePDFEntity
            entity.date = System.currentTimeMillis()
            entity.realName = folderFiles.name
            entity.displayName = "(Watermark)${entity.displayName}"
            PdfStore.getPageCount(activity, entity)
        }

        withContext(Dispatchers.Main){
            (activity.applicationContext as MyApplication).let {
                it.releaseHello()
                it.releaseSwitch()
            }
        }
        return true
    }
}
