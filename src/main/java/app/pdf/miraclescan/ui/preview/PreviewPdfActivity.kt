/*
 * Shows one PDF entity in a full-screen viewer, toggles the title bar and system bars when the
 * page is tapped, and opens a bottom menu whose rows each hand off to a PreviewMenuClickListener
 * with its own index. Results from other screens are routed by request code into PdfPageTask or
 * PdfEditDialog. Both get the current entity, helper2 and the settingsLazy value cast to
 * RecentViewModel. The loadingDialog field holds whichever dialog is current, so each new one is
 * preceded by dismissLoadingDialog. pageObserver watches helper2.pagesState from onCreate until
 * onDestroy, and back navigation goes through store.showAd with the resourceKey preloaded in
 * onCreate.
 */
package app.pdf.miraclescan.ui.preview

import task.PdfEditDialog
import task.PdfPageTask

import app.pdf.recent.RecentViewModel

import listeners.ListObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import app.pdf.io.ShareHelper
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.pdf.TypeEnum
import app.pdf.miraclescan.databinding.ActivityPdfPreviewBinding
import app.pdf.miraclescan.databinding.DialogPdfFunctionBinding
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.miraclescan.ui.pages.EditTypeEnum

import app.dialog.loadBitmap
import app.dialog.PreviewMenuClickListener

import com.bumptech.glide.return__2

import preview.checkPdfLockCoroutine
import preview.PreviewActivityProvider

import kotlin.jvm.internal.Ref

class PreviewPdfActivity : BasePdfActivity(), View.OnClickListener {
    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPdfPreviewBinding
    /**
     * Null until assigned. onActivityResult and the menu return early on null, but updateTitle
     * asserts non-null with !!.
     */
    var entity: PDFEntity? = null
    var pageIndex: Int = 0
    /**
     * Both lazies run their PreviewActivityProvider initializer on the first .value access and
     * reuse the result afterwards. settingsLazy.value is cast to RecentViewModel below, so any
     * other type there throws ClassCastException.
     */
    val menuLazy = lazy(PreviewActivityProvider(this, 1))

    val settingsLazy = lazy(PreviewActivityProvider(this, 2))

    fun updateTitle() {
        binding.title.setText(entity!!.displayName)
    }

    /**
     * Every branch requires RESULT_OK. The request codes differ, so at most one of these
     * independent ifs matches a given call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 24091415 && resultCode == Activity.RESULT_OK) {
            // Passes success on to this activity's own caller before closing it.
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        if (requestCode == 24091401 && resultCode == Activity.RESULT_OK && data != null) {
            val list: ArrayList<String>? =
                data.getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            // Runs before the empty check, so even an empty or entity-less result closes the
            // current dialog.
            dismissLoadingDialog()
            if (list.isNullOrEmpty() || entity == null) {
                return
            }
            loadingDialog = PdfPageTask(
                this, this.entity!!, list, helper2,
                settingsLazy.value as RecentViewModel
            )
            // Kept in loadingDialog so a later dismissLoadingDialog call can close the task
            // dialog.
            loadingDialog!!.show()
        }
        if (requestCode == 25031101 && resultCode == Activity.RESULT_OK && data != null) {
            val list: ArrayList<Parcelable> =
                data.getParcelableArrayListExtra<Parcelable>(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    as ArrayList<Parcelable>
            // A missing or null extra falls back to EditTypeEnum.CREATE.
            val editType: EditTypeEnum =
                (data.getSerializableExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as EditTypeEnum?)
                    ?: EditTypeEnum.CREATE
            dismissLoadingDialog()
            if (list.isNullOrEmpty() || entity == null) {
                return
            }
            loadingDialog = PdfEditDialog(
                this,
                editType,
                entity!!,
                list,
                helper2,
                settingsLazy.value as RecentViewModel
            )
            loadingDialog!!.show()
        }
        // Handled the same way as the previous branch, but reached through a different request
        // code.
        if (requestCode == 25031801 && resultCode == Activity.RESULT_OK && data != null) {
            val list: ArrayList<Parcelable> =
                data.getParcelableArrayListExtra<Parcelable>(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    as ArrayList<Parcelable>
            val editType: EditTypeEnum =
                (data.getSerializableExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as EditTypeEnum?)
                    ?: EditTypeEnum.CREATE
            dismissLoadingDialog()
            if (list.isNullOrEmpty() || entity == null) {
                return
            }
            loadingDialog = PdfEditDialog(
                this,
                editType,
                entity!!,
                list,
                helper2,
                settingsLazy.value as RecentViewModel
            )
            loadingDialog!!.show()
        }
    }

    /**
     * Registered with observeForever, which is not tied to the lifecycle. That is why onDestroy
     * removes it explicitly.
     */
    val pageObserver = ListObserver(this, 4)

    override fun onBackPressed() {
        // The PreviewActivityProvider(this, 0) action runs only as the callback handed to
        // store.showAd.
        store.showAd(this, resourceKey) { PreviewActivityProvider(this, 0)() }
    }

    /**
     * Shared by store.preload in onCreate and by both store.showAd calls.
     */
    val resourceKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    /**
     * Dispatches by view identity. Only back, menuView and pdfView register this listener.
     */
    override fun onClick(v: View?) {
        if (v == binding.back) {
            store.showAd(this, resourceKey) { PreviewActivityProvider(this, 0)() }
            return
        }
        if (v == binding.menuView) {
            dismissLoadingDialog()
            val entity = this.entity ?: return
            // A new menu binding and dialog are built on every click.
            val function: DialogPdfFunctionBinding = DialogPdfFunctionBinding.inflate(LayoutInflater.from(this))
            val materialAlertDialogBuilder = AlertDialog.Builder(this)
            materialAlertDialogBuilder.setView(function.root)
            materialAlertDialogBuilder.setCancelable(true)
            val create: AlertDialog = materialAlertDialogBuilder.create()
            create.show()
            // Window changes are made after show(): the dialog is pinned to the bottom at full
            // width with a transparent background.
            create.getWindow()?.let {
                it.setGravity(Gravity.BOTTOM)
                it.setBackgroundDrawableResource(android.R.color.transparent)
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            function.infoCl.setVisibility(View.GONE)
            // shared between the cover loader and the menu actions
            val langInfo = Ref.ObjectRef<Bitmap?>()
            // The info header and the cover load run only when screenOrientation is 1. For any
            // other value, this method never passes langInfo to loadBitmap.
            if (entity.screenOrientation == 1) {
                function.infoCl.setVisibility(View.VISIBLE)
                CoroutineScope(Dispatchers.Main).launch {
                    loadBitmap(langInfo, this@PreviewPdfActivity, function, entity)
                }
                function.nameTv.setText(entity.realName)
                function.dateTv.setText(ShareHelper.formatDate(entity.date))
                function.sizeTv.setText(ShareHelper.formatFileSize(entity.size))
                val isHasPwd: String? = entity.pwd
                // A password that is null, empty or only whitespace (for example "  ") hides the
                // lock icon.
                function.hasPwdIv.setVisibility(if (!isHasPwd.isNullOrBlank())
                    View.VISIBLE else View.GONE)
                function.isImportIv.setVisibility(if (entity.type == TypeEnum.IMPORT.tag) View.VISIBLE else View.GONE)
            }
            // Each label names the mode the row switches to. When readNightModel is true, the row
            // reads light_model.
            function.darkModelTv.setText(if (entity.readNightModel) R.string.light_model else R.string.dark_model)
            function.screenOrientationTv.setText(
                if (entity.screenOrientation == 1) R.string.landscape else R.string.portrait
            )
            // Every row gets the same bitmap ref, the dialog and this activity. Only the integer
            // index differs between rows.
            function.renameLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 0)
            )
            function.goToPageLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 5)
            )
            function.screenOrientationLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 6)
            )
            function.darkModelLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 7)
            )
            function.emailToLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 8)
            )
            function.pagesLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 9)
            )
            function.setPinLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 10)
            )
            function.removePinLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 11)
            )
            function.signatureLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 1)
            )
            function.sortLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 2)
            )
            function.printLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 3)
            )
            function.shareLl.setOnClickListener(
                PreviewMenuClickListener(langInfo, create, this@PreviewPdfActivity, 4)
            )
            // Stored so the next dismissLoadingDialog, such as the one in onActivityResult, closes
            // this menu.
            loadingDialog = create
        }
        // The visibility of titleCl acts as the toggle state for the whole chrome group.
        if (v == binding.pdfView) {
            binding.titleCl.let {
                if (it.getVisibility() != View.VISIBLE) {
                    it.setVisibility(View.VISIBLE)
                    binding.lineView.setVisibility(View.VISIBLE)
                    binding.menuView.setVisibility(View.VISIBLE)
                    binding.statusBar.setVisibility(View.VISIBLE)
                    // Restores the bar colour when the chrome becomes visible again.
                    applyBarColors(R.color.color_main_bg)
                } else {
                    it.setVisibility(View.GONE)
                    binding.lineView.setVisibility(View.GONE)
                    binding.menuView.setVisibility(View.GONE)
                    binding.statusBar.setVisibility(View.GONE)
                    window.decorView.apply {
                        // On API 30 and above, WindowInsetsController hides the status and
                        // navigation bars, and a swipe shows them only briefly. Older versions set
                        // systemUiVisibility flags instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            windowInsetsController?.let {
                                it.hide(
                                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                                )
                                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                            }
                        } else {
                            apply { systemUiVisibility = 0x00001006 }
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding must be inflated and set before any listener registration, because every later
     * line reads binding or its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(this)
        binding.menuView.setOnClickListener(this)
        binding.pdfView.setOnClickListener(this)
        // Paired with removeObserver in onDestroy.
        helper2.pagesState.observeForever(pageObserver)
        // Runs in lifecycleScope, so the lock check is cancelled if the activity is destroyed.
        lifecycleScope.launch { checkPdfLockCoroutine() }
        // Preloading here makes the resource ready for the later showAd calls on back press.
        store.preload(this, resourceKey)
    }

    override fun onDestroy() {
        // Detached first, so the observer cannot touch views after pdfView is recycled.
        helper2.pagesState.removeObserver(pageObserver)
        binding.pdfView.recycle()
        super.onDestroy()
    }
}
