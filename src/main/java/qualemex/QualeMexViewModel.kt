package qualemex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import signature.PdfStructure
import app.pdf.recent.PdfViewModel

class QualeMexViewModel : ViewModel() {
    val liveData = MutableLiveData<List<SignatureEntity>>()

    // Returns false when the background step reports failure; the entity is then left untouched.
    suspend fun saveSignature(activity: SignatureActivity, entity: PDFEntity, structure: PdfStructure, helper: PdfViewModel): Boolean {
        val arrayList = JSONArray()
        val dir = File(activity.getExternalFilesDir(null)!!, entity.dirName)
        val file = File(dir, "${System.currentTimeMillis()}.pdf")
        val isAdded = withContext(
            Dispatchers.IO,
            LoadPdfEntityLambda(activity, entity, file, structure, arrayList, dir)
        ) as Boolean
        if (!isAdded) return false
        withContext(Dispatchers.IO) { updatePdfSignature(arrayList, entity, file, helper, activity) }
        withContext(Dispatchers.Main, CounterSource(activity))
        return true
    }
}
