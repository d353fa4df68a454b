/*
 * Holds recent-entry state for the UI in two LiveData fields: recentsLiveData carries a loaded
 * list, and doneLiveData signals that a write has finished. Each public suspend method does its
 * database work inside withContext(Dispatchers.IO). Only after that work returns does it switch to
 * Dispatchers.Main to set a LiveData value, because setValue must run on the main thread. The
 * private helpers fetch the database from DatabaseHolder on each call and expect to run on a
 * background dispatcher.
 */
package app.pdf.recent

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.data.room.recent.RecentEntity
import database.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentViewModel : ViewModel() {

    val recentsLiveData: MutableLiveData<List<RecentEntity>> = MutableLiveData()
    val doneLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** 删除最近记录 */
    suspend fun updateRecents(context: Context, list: List<RecentEntity>) {
        // Runs RecentEntityCleanup with the list and context on IO, so doneLiveData turns true
        // only once that work returns.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, RecentEntityCleanup(list, context, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main) {
            doneLiveData.value = true
        }
    }

    /**
     * Reads every recent entry and publishes it to recentsLiveData; nothing is removed here.
     */
    suspend fun clearRecents(context: Context) {
        val recents = withContext(Dispatchers.IO) {
            loadRecents(context)
        }
        withContext(Dispatchers.Main) {
            recentsLiveData.value = recents
        }
    }

    suspend fun addRecent(context: Context, pdfId: Long) {
        withContext(Dispatchers.IO) {
            // An empty result also comes back when no PDFEntity exists for pdfId, so that case
            // inserts a new row too.
            val recents = findRecentsByPdfId(context, pdfId)
            // 如果最近列表里没有这点pdfId，就新增一个最近
            if (recents.isEmpty()) {
                insertRecent(context, RecentEntity(0L, pdfId, System.currentTimeMillis()))
            }
            // 刷新最近时间
            else {
                // Every row for this pdf gets its own fresh timestamp and is written back one at a
                // time.
                recents.forEach { recentEntity ->
                    recentEntity.date = System.currentTimeMillis()
                    // 刷新数据库最近
                    updateRecent(context, recentEntity)
                }
            }
        }
        withContext(Dispatchers.Main) {
            doneLiveData.value = true
        }
    }

    private suspend fun loadRecents(context: Context): List<RecentEntity> {
        return DatabaseHolder.getDatabase(context).dalraLin().getAll()
    }

    // 查询该pdf的最近记录并关联pdf，pdf不存在时返回空列表
    private suspend fun findRecentsByPdfId(context: Context, pdfId: Long): List<RecentEntity> {
        val pdfEntity = DatabaseHolder.getDatabase(context).pdfDao().findById(pdfId) ?: return ArrayList()
        val recents = DatabaseHolder.getDatabase(context).dalraLin().findByPdfId(pdfId)
        // Attaches the looked-up PDFEntity to each row, so callers get the pdf without another
        // query.
        recents.forEach { recentEntity ->
            recentEntity.pdfEntity = pdfEntity
        }
        return recents
    }

    private suspend fun insertRecent(context: Context, recentEntity: RecentEntity): Long {
        return DatabaseHolder.getDatabase(context.applicationContext).dalraLin().insert(recentEntity)
    }

    private suspend fun updateRecent(context: Context, recentEntity: RecentEntity): Int {
        return DatabaseHolder.getDatabase(context).dalraLin().update(recentEntity)
    }
}
