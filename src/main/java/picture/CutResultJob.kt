package picture

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.ui.picture.PictureCutActivity
import java.io.File

/**
 * 裁切完成后在主线程返回结果
 * Return result on main thread after crop
 *
 * @param file 裁切后的临时文件 | Cropped temp file
 * @param tempFile 裁切前的临时文件 | Pre-crop temp file
 * @param activity PictureCutActivity 实例 | PictureCutActivity instance
 */
class CutResultJob(
    private val file: File,
    private val tempFile: File,
    private val activity: PictureCutActivity
) {
    fun run() {
        val path = if (file.exists()) {
            tempFile.delete()
            file.absolutePath
        } else {
            // 输出文件不存在则使用原始路径 | Use original path if the output file is missing
            activity.imagePath!!
        }
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), path)
        )
        activity.finish()
    }
}
