/*
 * Holds PDF list screen state in two LiveData holders and runs each PDF operation as a pair of
 * coroutine steps. Each suspend method does its work on Dispatchers.IO through a helper object,
 * then switches to Dispatchers.Main for the step that touches this view model or its LiveData. A
 * null Context argument fails at the !! before any IO work starts.
 */
package app.pdf.recent

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.data.PdfStore
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfViewModel: ViewModel() {
    @JvmField
    val pagesStateSource: Lazy<MutableLiveData<List<PDFEntity>>> = lazy { MutableLiveData<List<PDFEntity>>() }
    @JvmField
    val loadingStateSource: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }

    /**
     * Reading either getter forces its Lazy, so repeated reads return the same instance.
     */
    val loadingState: MutableLiveData<Boolean> get() = loadingStateSource.value
    val pagesState: MutableLiveData<List<PDFEntity>> get() = pagesStateSource.value

    /**
     * Publishes the loaded list on Main because LiveData.value may only be set on the main thread.
     */
    suspend fun loadPdfList(activity: Context?, query: String) {
        @Suppress("UNCHECKED_CAST")
        val loaders = withContext(Dispatchers.IO, LoadRecentLambda(activity!!, query, null) as suspend CoroutineScope.() -> List<PDFEntity>)
        withContext(Dispatchers.Main) { pagesState.value = loaders }
    }

    suspend fun refreshPdfList(activity: Context?) {
        val allPdf = withContext(Dispatchers.IO) { ContextDataLoader(activity!!) }
        withContext(Dispatchers.Main) { PdfListSaver(this@PdfViewModel, allPdf) }
    }

    /**
     * Returns the size and also sets loadingState, so a size of 0 sets it to false and 2048 sets
     * it to true.
     */
    suspend fun fetchFileSize(activity: Activity, item: PDFEntity): Long {
        val size = withContext(Dispatchers.IO) {
            return@withContext PdfStore.getSize(activity.applicationContext, item)
        }
        withContext(Dispatchers.Main) {
            // The loading flag is raised only for a positive result
            loadingState.value = size > 0L
        }
        return size
    }

    suspend fun loadPageItems(activity: Context?, type: Int) {
        val allPdf = withContext(Dispatchers.IO) { RecentPdfLoader(activity!!, type) }
        withContext(Dispatchers.Main) { PdfListSaver(this@PdfViewModel, allPdf) }
    }

    suspend fun deletePdfs(activity: Context?, pdfListToDelete: List<PDFEntity>) {
        withContext(Dispatchers.IO) { SelectedPdfDeleter(pdfListToDelete, activity!!) }
        // The deleter's result is discarded, and the Main step runs only after the IO step returns
        // without throwing.
        withContext(Dispatchers.Main, EnableLambda(this@PdfViewModel, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun loadEntityById(activity: Context?, pdfId: Long) {
        // PdfEntityLoader is constructed and then invoked, and SinglePdfSaver receives the value
        // of that call.
        val entity = withContext(Dispatchers.IO) { PdfEntityLoader(activity!!, pdfId)() }
        withContext(Dispatchers.Main) { SinglePdfSaver(this@PdfViewModel, entity) }
    }

    suspend fun countPages(activity: Context?, pdfPage: PDFEntity) {
        @Suppress("UNCHECKED_CAST")
        val pageCount = withContext(Dispatchers.IO, InsertPdfLambda(activity!!, pdfPage, null) as suspend CoroutineScope.() -> Int)
        withContext(Dispatchers.Main) { PdfFlagUpdater(this@PdfViewModel, pageCount) }
    }

    suspend fun savePdf(activity: Context?, entity: PDFEntity, fileName: String) {
        @Suppress("UNCHECKED_CAST")
        val pageCount = withContext(Dispatchers.IO, RenamePdfLambda(entity, fileName, activity!!, null) as suspend CoroutineScope.() -> Int)
        withContext(Dispatchers.Main, SetFlagLambda(this@PdfViewModel, pageCount, null) as suspend CoroutineScope.() -> Any?)
    }


}
