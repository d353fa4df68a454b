package picture

import android.graphics.Bitmap
import app.pdf.miraclescan.ui.picture.PictureCutActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将裁切后的 Bitmap 保存到磁盘
 * 协程挂起，编译器自动转为状态机
 * Save cropped Bitmap to disk
 *
 * @param activity PictureCutActivity 实例 | PictureCutActivity instance
 * @param bitmap 裁切后的 Bitmap | Cropped bitmap
 */
class BitmapSaveJob(
    private val activity: PictureCutActivity,
    private val bitmap: Bitmap
) {
    suspend fun save() {
        val index = activity.imagePath!!
        val original = File(index)
        val file = File(original.parent, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        withContext(Dispatchers.Main) {
            CutResultJob(file, original, activity).run()
        }
    }
}
