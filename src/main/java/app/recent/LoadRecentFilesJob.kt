package app.recent

import app.pdf.miraclescan.ui.image.RecentImageActivity
import app.pdf.data.PdfStore
import app.pdf.io.ShareHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import recent.RecentImageViewModel

/**
 * Collects the stored files grouped by formatted date on the IO dispatcher and hands the
 * result to the owner's list. Each group is preceded by its date; the date is dropped
 * again when no matching file followed it.
 */
fun loadRecentFiles(activity: RecentImageActivity, owner: RecentImageViewModel): suspend CoroutineScope.() -> Unit = {
    val files = ArrayList<Any>()
    val started = System.currentTimeMillis()
    withContext(Dispatchers.IO) {
        val entities = PdfStore.getAllEntities(activity.applicationContext)
        val byDate = entities.groupBy { ShareHelper.formatDate(it.date) }
        for ((_, group) in byDate) {
            if (group.isNotEmpty()) {
                val date = group[0].date
                files.add(date)
                for (entity in group) {
                    val dirName = entity.dirName
                    val externalFilesDir = activity.applicationContext.getExternalFilesDir(null)!!
                    val dirFiles = File(externalFilesDir, dirName).listFiles() ?: continue
                    for (file in dirFiles) {
                        if (file.name.endsWith(
                                com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false
                            )
                        ) {
                            files.add(file.absolutePath)
                        }
                    }
                }
                if (files.isNotEmpty()) {
                    val last = files.size - 1
                    if (files[last] == date) {
                        files.removeAt(last)
                    }
                }
            }
        }
    }
    // Wait until at least 500 ms have passed since loading started
    val elapsed = System.currentTimeMillis() - started
    delay(if (elapsed >= 500L) 0L else 500 - elapsed)
    withContext(Dispatchers.Main) {
        owner.recentImages.value = files
    }
}
