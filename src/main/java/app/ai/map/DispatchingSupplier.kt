package app.ai.map

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.platform.e0_2
import androidx.lifecycle.c_2
import androidx.lifecycle.q_2
import androidx.room.for__2
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseActivity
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
import app.pdf.tasks.SignaturePageFragment
import app.sqlite.AppSqliteOpenHelper
import app.sqlite.DatabaseConfig
import com.bumptech.glide.return__2
import mapping.StateMapper
import savedstate.LifecycleOwnerObserver
import savedstate.SavedStateOwner
import source.StateSource
import task.BaseOwnerHolder
import task.ConvertingDialog
import task.CreatePdfTask
import task.MergePdfTask
import task.PdfEditDialog
import task.PdfPageTask
import a3.MergeController
import app.pdf.pagesave.PageSaver
import pictureedit.PictureEditViewModel
import common.BaseActivityViewModel
import qualemex.QualeMexViewModel
import syrovik.SyroVikViewModel
import watermark.WatermarkViewModel
import pdflite.PdfLiteViewModel
import compat.ExtrasReader
import bundle.SerializableExtras
import viewmodels.ViewModelLookup
import classes.KotlinClassResolver
import ref.ReferenceHolder
import java.io.File

/**
 * Lazily supplies a value for one of many call sites; [caseId] selects which one and [target] is its input.
 */
class DispatchingSupplier(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (target as AskAiResultActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            1 -> {
                val config = target as DatabaseConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                if (name != null && config.useNoBackupDirectory) {
                    val absolutePath = File(config.context.noBackupFilesDir, name).absolutePath
                    helper = AppSqliteOpenHelper(config.context, absolutePath, ReferenceHolder(1), config.callback)
                } else {
                    helper = AppSqliteOpenHelper(config.context, name, ReferenceHolder(1), config.callback)
                }
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            2 -> {
                val activity = target as CameraFragmentActivity
                var tool: Any? = null
                if (activity.intent != null && activity.intent.extras != null) {
                    val extras = activity.intent.extras!!
                    val key = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    if (Build.VERSION.SDK_INT >= 34) {
                        tool = SerializableExtras.getSerializable(extras, key)
                    } else {
                        val serializable = extras.getSerializable(key)
                        if (ToolsEnum::class.java.isInstance(serializable)) {
                            tool = serializable
                        }
                    }
                    tool = tool as ToolsEnum?
                }
                tool
            }
            3 -> {
                (target as ConvertingDialog).openResult()
                Unit
            }
            4 -> {
                val owner = (target as CreatePdfTask).activity3 as PictureEditActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(PictureEditViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PictureEditViewModel
            }
            5 -> {
                val owner = (target as PdfPageTask).activity2 as PdfLiteActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(PdfLiteViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PdfLiteViewModel
            }
            6 -> {
                val owner = (target as MergePdfTask).activity4
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(MergeController::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as MergeController
            }
            7 -> {
                val owner = (target as PdfEditDialog).activity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(PageSaver::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PageSaver
            }
            8 -> {
                val owner: BaseActivity = (target as BaseOwnerHolder).owner
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(BaseActivityViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as BaseActivityViewModel
            }
            9 -> {
                val owner = (target as PdfPageTask).activity2 as PreviewPdfActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(SyroVikViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as SyroVikViewModel
            }
            10 -> {
                val owner = (target as CreatePdfTask).activity3 as WatermarkActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(WatermarkViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as WatermarkViewModel
            }
            11 -> (target as ImageDetailActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            12 -> target
            13 -> (target as LanguageActivity).intent.getBooleanExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)
            14 -> {
                val owner = target as LanviVioPdfActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(PdfViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PdfViewModel
            }
            15 -> (target as MergeSortActivity).intent
                    .getParcelableArrayListExtra<Parcelable>(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as ArrayList<Parcelable>
            16 -> c_2.abstract__3(target as q_2)
            17 -> {
                val statement = target as for__2
                val sql = statement.public__3()
                val database = statement.native__3
                database.native__3()
                database.public__3()
                database.continue__3().synchronized__3().new__3(sql)
            }
            18 -> (target as e0_2).extends__3(":memory:")
            19 -> {
                val activity = target as PdfPagesEditActivity
                var entity: PDFEntity? = null
                if (activity.intent != null && activity.intent.extras != null) {
                    val extras = activity.intent.extras!!
                    entity = ExtrasReader.Hello(extras, return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                            PDFEntity::class.java) as PDFEntity?
                }
                entity
            }
            20 -> {
                val source = target as StateSource
                StateMapper.map(source, source.value)
            }
            21 -> (target as PictureCutActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            22 -> (target as PictureFiltersActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            23 -> (target as PictureSortActivity).intent.getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            24 -> (target as Array<*>).iterator()
            25 -> {
                val owner = target as CreateSignatureActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = QualeMexViewModel::class
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as QualeMexViewModel
            }
            26 -> {
                val fragment = target as SignaturePageFragment
                fragment.pendingFirst = null
                fragment.pendingSecond = null
                val listener: ResultListener? = fragment.listener
                listener?.invoke(fragment.value)
                Unit
            }
            27 -> {
                val owner = target as SavedStateOwner
                owner.lifecycle.native__3(LifecycleOwnerObserver(owner))
                Unit
            }
            28 -> {
                val owner = target as BasePdfActivity
                val lookup = ViewModelLookup(owner.viewModelStore, owner.defaultViewModelProviderFactory,
                        owner.defaultViewModelCreationExtras)
                val modelClass = KotlinClassResolver.resolve(PdfViewModel::class.java, "modelClass",
                        "modelClass", "<this>")
                val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                lookup.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PdfViewModel
            }
            else -> (target as ElmeToActivity).intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
