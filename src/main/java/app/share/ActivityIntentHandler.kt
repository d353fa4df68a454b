/*
 * Copies the file behind each URI an incoming intent carries, its data URI and then every ClipData
 * item, through UriCopier on the IO dispatcher, and keeps the paths of copies that exist. It then
 * pads the work to at least 500 ms and passes the path list to the callback on the main thread.
 */
package app.share

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ActivityIntentHandler(
    private val intent: Intent,
    private val activity: AppCompatActivity,
    private val action: suspend (ArrayList<String>) -> Unit
) {

    suspend fun handle() {
        val startTime = System.currentTimeMillis()
        val files = ArrayList<String>()

        withContext(Dispatchers.IO) {
            delay(100)
            // --- 处理 intent.data ---
            if (intent.data != null) {
                val file = UriCopier.copy(activity, intent.data!!)
                // A null result or a missing file is dropped without error.
                if (file != null && file.exists()) files.add(file.absolutePath)
            }

            // --- 处理 ClipData ---
            intent.clipData?.let { clipData ->
                for (i in 0 until clipData.itemCount) {
                    val uri = intent.clipData!!.getItemAt(i).uri
                    val file = UriCopier.copy(activity, uri)
                    if (file != null && file.exists()) files.add(file.absolutePath)
                }
            }
            // 保证整个处理过程至少持续 500 毫秒
            val elapsedTime = System.currentTimeMillis() - startTime
            // Copying in 120 ms gives 380 ms more delay; copying in 600 ms gives -100, so the
            // delay is zero.
            val remainingTime = 500 - elapsedTime
            delay(if (remainingTime <= 0) 0 else remainingTime)
        }

        // --- 在主线程执行回调 ---
        withContext(Dispatchers.Main) {
            action.invoke(files)
        }
    }

}
