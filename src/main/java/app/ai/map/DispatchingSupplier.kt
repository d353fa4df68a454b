/*
 * Builds one value on demand, picked by caseId from a fixed set of cases: a launch-Intent extra
 * read from the activity in target, a ViewModel scoped to an activity, a dialog action, target
 * itself, or an iterator over it. Nothing is read or created until invoke runs, so each call
 * reflects the activity's state at that moment. The ViewModel cases share one pattern: build a
 * ViewModelProvider from the owner's store, factory and creation extras, then look up with a fixed
 * key, so repeated calls for the same owner return the same instance. Any caseId with no branch of
 * its own (1, 6, 8, 16–18, 20, 26, 27, negatives, or above 28) falls to the last branch, which
 * treats target as ElmeToActivity. A target of the wrong type for its case fails with
 * ClassCastException.
 */
package app.ai.map

import android.os.Build
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.pdf.miraclescan.ui.askai.AskAiResultActivity
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.image.ImageDetailActivity
import app.pdf.miraclescan.ui.language.LanguageActivity
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import app.pdf.miraclescan.ui.picture.PictureCutActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.picture.PictureFiltersActivity
import app.pdf.miraclescan.ui.picture.PictureSortActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.recent.PdfViewModel
import com.bumptech.glide.return__2
import task.ConvertingDialog
import task.CreatePdfTask
import task.PdfEditDialog
import task.PdfPageTask
import app.pdf.pagesave.PageSaver
import picture.PictureEditViewModel
import qualemex.QualeMexViewModel
import syrovik.SyroVikViewModel
import watermark.WatermarkViewModel
import lite.PdfLiteViewModel

/**
 * Lazily supplies a value for one of many call sites; [caseId] selects which one and [target] is its input.
 */
class DispatchingSupplier(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {

    /**
     * The return type is Any? for every case, so callers must cast the result to what their case
     * produces. That is a String, Boolean, list, ViewModel, iterator or target itself, and Unit
     * for case 3.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // The extra key comes from return__2.instanceof__3. The result is null when the Intent
            // has no string under that key.
            0 -> (target as AskAiResultActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            2 -> {
                val activity = target as CameraFragmentActivity
                var tool: Any? = null
                // Both the Intent and its extras are checked first. If either is null, this case
                // returns null instead of throwing.
                if (activity.intent != null && activity.intent.extras != null) {
                    val extras = activity.intent.extras!!
                    val key = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    // On API 34 and up, the typed BundleCompat lookup yields a value only if it is
                    // a ToolsEnum. Below that, a plain getSerializable plus isInstance gives the
                    // same rule, so a value of another type becomes null rather than a cast
                    // failure.
                    if (Build.VERSION.SDK_INT >= 34) {
                        tool = BundleCompat.getSerializable(extras, key, ToolsEnum::class.java)
                    } else {
                        val serializable = extras.getSerializable(key)
                        if (ToolsEnum::class.java.isInstance(serializable)) {
                            tool = serializable
                        }
                    }
                    // Here tool can only be null or a ToolsEnum, so this cast never throws and
                    // only narrows the type.
                    tool = tool as ToolsEnum?
                }
                tool
            }
            // This case runs openResult only for its side effect, and returns Unit so the caller
            // still gets a non-null result.
            3 -> {
                (target as ConvertingDialog).openResult()
                Unit
            }
            4 -> {
                // activity3 must be a PictureEditActivity. The ViewModel is then shared with
                // anything else that looks it up in that activity's store.
                val owner = (target as CreatePdfTask).activity3 as PictureEditActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = PictureEditViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key has the same form ViewModelProvider.get(modelClass) uses. For example,
                // PictureEditViewModel gives
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:picture.PictureEditViewModel",
                // so a plain get on the same owner returns this instance.
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as PictureEditViewModel
            }
            5 -> {
                // The same PdfPageTask type is used in case 9 with a different activity. The
                // caseId, not the task, decides which activity type activity2 must be.
                val owner = (target as PdfPageTask).activity2 as PdfLiteActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = PdfLiteViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as PdfLiteViewModel
            }
            7 -> {
                // The owner is used with no cast, so any type that PdfEditDialog.activity declares
                // works as long as it supplies a ViewModel store and factory.
                val owner = (target as PdfEditDialog).activity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = PageSaver::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as PageSaver
            }
            9 -> {
                // Here activity2 must be a PreviewPdfActivity, and the ViewModel lives in that
                // activity's store.
                val owner = (target as PdfPageTask).activity2 as PreviewPdfActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = SyroVikViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as SyroVikViewModel
            }
            10 -> {
                // This is the same CreatePdfTask field as case 4, but here the activity must be a
                // WatermarkActivity.
                val owner = (target as CreatePdfTask).activity3 as WatermarkActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = WatermarkViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as WatermarkViewModel
            }
            11 -> (target as ImageDetailActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            // Returns target unchanged, including null. It is the only case that accepts a target
            // of any type.
            12 -> target
            // Falls back to false when the extra is missing.
            13 -> (target as LanguageActivity).intent.getBooleanExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)
            14 -> {
                val owner = target as LanviVioPdfActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                // PdfViewModel is also fetched in case 28. Because each lookup uses its owner's
                // store, different activities get separate instances.
                val modelClass = PdfViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as PdfViewModel
            }
            // Reads a list of Parcelables. The element types are not checked beyond Parcelable.
            15 -> (target as MergeSortActivity).intent
                    .getParcelableArrayListExtra<Parcelable>(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as ArrayList<Parcelable>
            19 -> {
                val activity = target as PdfPagesEditActivity
                var entity: PDFEntity? = null
                // Uses the same Intent and extras null guard as case 2, so a missing bundle yields
                // null.
                if (activity.intent != null && activity.intent.extras != null) {
                    val extras = activity.intent.extras!!
                    // The typed BundleCompat lookup returns null when the stored value is absent
                    // or not a PDFEntity.
                    entity = BundleCompat.getParcelable(extras, return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                            PDFEntity::class.java) as PDFEntity?
                }
                entity
            }
            21 -> (target as PictureCutActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            22 -> (target as PictureFiltersActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            // Returns null when no string list is stored under the key.
            23 -> (target as PictureSortActivity).intent.getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            // target must be an array. The iterator walks its elements in index order, and an
            // empty array gives an iterator with no elements.
            24 -> (target as Array<*>).iterator()
            25 -> {
                val owner = target as CreateSignatureActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = QualeMexViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as QualeMexViewModel
            }
            28 -> {
                // Any subclass of BasePdfActivity is accepted, so the PdfViewModel comes from that
                // subclass's own store.
                val owner = target as BasePdfActivity
                val lookup = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = PdfViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass) as PdfViewModel
            }
            else -> (target as ElmeToActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
