package app.pdf.recent

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.const__2
import app.pdf.data.PdfStore
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import coroutines.Dispatchers
import coroutines.withContext
import initializers.LazyStateInitializer
import lazyvalue.LazyFactory
import lazyvalue.LazyValue2
import maindispatcher.DefaultDispatchers

class PdfViewModel: ViewModel() {
    @JvmField
    val pagesStateSource: LazyValue2<const__2<List<PDFEntity>>> = LazyFactory.create(LazyStateInitializer(2))
    @JvmField
    val loadingStateSource: LazyValue2<const__2<Boolean>> = LazyFactory.create(LazyStateInitializer(3))

    val loadingState: const__2<Boolean> get() = loadingStateSource.value
    val pagesState: const__2<List<PDFEntity>> get() = pagesStateSource.value

    suspend fun loadPdfList(activity: Context?, query: String) {
        val loaders = withContext(Dispatchers.IO, LoadRecentLambda(activity, query))
        withContext(DefaultDispatchers.main) { pagesState.strictfp__3(loaders) }
    }

    suspend fun refreshPdfList(activity: Context?) {
        val allPdf = withContext(Dispatchers.IO, ContextDataLoader(activity))
        withContext(DefaultDispatchers.main, PdfListSaver(this@PdfViewModel, allPdf))
    }

    suspend fun fetchFileSize(activity: Activity, item: PDFEntity): Long {
        val size = withContext(Dispatchers.IO) {
            return@withContext PdfStore.getSize(activity.applicationContext, item)
        }
        withContext(DefaultDispatchers.main) {
            // The loading flag is raised only for a positive result
            loadingState.strictfp__3(size > 0L)
        }
        return size
    }

    suspend fun loadPageItems(activity: Context?, type: Int) {
        val allPdf = withContext(Dispatchers.IO, LoadPageItemsLambda(activity, type))
        withContext(DefaultDispatchers.main, PdfArrayListSaver(this@PdfViewModel, allPdf))
    }

    suspend fun deletePdfs(activity: Context?, pdfListToDelete: List<PDFEntity>) {
        withContext(Dispatchers.IO, LoadPdfListLambda(pdfListToDelete, activity))
        withContext(DefaultDispatchers.main, EnableLambda(this@PdfViewModel))
    }

    suspend fun loadEntityById(activity: Context?, pdfId: Long) {
        val entity = withContext(Dispatchers.IO, PdfEntityLoader(activity, pdfId))
        withContext(DefaultDispatchers.main, SinglePdfSaver(entity, this@PdfViewModel))
    }

    suspend fun countPages(activity: Context?, pdfPage: PDFEntity) {
        val pageCount = withContext(Dispatchers.IO, InsertPdfLambda(activity, pdfPage))
        withContext(DefaultDispatchers.main, PdfFlagUpdater(this@PdfViewModel, pageCount))
    }

    suspend fun savePdf(activity: Context?, entity: PDFEntity, fileName: String) {
        val pageCount = withContext(Dispatchers.IO, RenamePdfLambda(entity, fileName, activity))
        withContext(DefaultDispatchers.main, SetFlagLambda(this@PdfViewModel, pageCount))
    }


}
