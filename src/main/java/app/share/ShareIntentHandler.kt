/*
 * Has collectUris fill a list of Long values on the IO dispatcher, then passes that list to the
 * preview callback on the main thread.
 */
package app.share

import android.content.Intent
import app.home.PreviewOpenLambda
import app.pdf.miraclescan.ui.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareIntentHandler(
    private val intent: Intent,
    private val activity: MainActivity,
    private val preview: PreviewOpenLambda
) {

    /**
     * The callback runs only after the IO block returns, so it receives a list that is already
     * filled; preview is cast to a suspend function of one argument to be called.
     */
    suspend fun handle() {
        val files = ArrayList<Long>()
        val startTime = System.currentTimeMillis()
        // --- 在后台执行 IO 复制 ---
        withContext(Dispatchers.IO) { collectUris(intent, activity, files, startTime) }

        // --- 在主线程进入 Preview ---
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { (preview as suspend (Any?) -> Any?)(files) }
    }

}
