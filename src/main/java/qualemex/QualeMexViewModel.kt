/*
 * Backs the signature screens: one path writes a signed PDF and updates its entity, while the
 * others load, create or delete saved signatures. Saved signatures reach observers through
 * liveData, which the list loader sets on the main thread. Every job launched here runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package qualemex

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.tasks.createSignatureCoroutine
import app.pdf.tasks.createSignatureCoroutine2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import signature.SignaturePagerAdapter
import app.pdf.recent.PdfViewModel

class QualeMexViewModel : ViewModel() {
    /**
     * Set by refreshSignatureList with the list read from the database.
     */
    val liveData = MutableLiveData<List<SignatureEntity>>()

    // Returns false when the background step reports failure; the entity is then left untouched.
    suspend fun saveSignature(activity: SignatureActivity, entity: PDFEntity, structure: SignaturePagerAdapter, helper: PdfViewModel): Boolean {
        val arrayList = JSONArray()
        // Throws if external storage is unavailable, since getExternalFilesDir then returns null.
        val dir = File(activity.getExternalFilesDir(null)!!, entity.dirName)
        val file = File(dir, "${System.currentTimeMillis()}.pdf")
        val isAdded = LoadPdfEntityLambda(activity, entity, file, structure, arrayList, dir)
        if (!isAdded) return false
        withContext(Dispatchers.IO) { updatePdfSignature(arrayList, entity, file, helper, activity) }
        // Switches back to Main for the application calls, and only after the entity update has
        // returned.
        withContext(Dispatchers.Main) {
            val app = activity.application as MyApplication
            app.reloadFiles()
            app.releaseSwitch()
        }
        return true
    }

    /** Loads the saved signatures into [liveData]. */
    suspend fun list(activity: SignatureActivity) = loadSignatureList(activity, this)

    /** Saves the signature drawn on [activity] and closes it. */
    fun saveSignature(activity: CreateSignatureActivity) {
        viewModelScope.launch {
            // These run in sequence: the second call starts only after the first suspends and
            // returns.
            activity.createSignatureCoroutine2()
            createSignatureCoroutine(activity)
        }
    }

    /** Deletes the signature [source] gives, then runs [fallback] (which takes it off the list). */
    fun launchTask(context: Context, source: suspend () -> SignatureEntity?, fallback: suspend () -> Unit) {
        viewModelScope.launch { insertSignatureTask(source, fallback, context) }
    }
}
