/*
 * Hosts an editor over a list of page image paths. onCreate checks the layout and builds
 * ScreenBinding, reads the paths, a start index and a flag from the launching intent, marks pages
 * whose file names carry a given prefix as enhanced, and shows the pages in a horizontal
 * RecyclerView that snaps to one page at a time. onClick either returns the list to the caller
 * with result code 201 or 202, or starts crop, filter, enhance and ask-AI screens under fixed
 * request codes. onActivityResult matches those codes and writes results into pagePaths at
 * currentIndex, then notifies pageAdapter. aiEnhancedPaths is keyed by path string, so it must be
 * updated whenever a slot's path is swapped.
 */
package app.pdf.miraclescan.ui.picture

import app.listeners.ImageListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.continue__2
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.pdf.miraclescan.ui.askai.AskAiActivity
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV
import app.dialog.DialogFactory
import app.ai.map.AskAiResultHandler
import featureai.FeatureAiBinding
import featurebase.FeatureBaseBinding
import java.io.File
import task.CreatePdfTask
import picture.PageListUpdateJob
import picture.PictureEditCallback
import picture.PictureEditCallback2
import app.ui.binding.ScreenBinding
import app.pdf.io.ShareHelper
import app.share.ActivityIntentHandler
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import app.ui.flow.VipCheckLambda

/**
 * 页面编辑页。对当前页图片做裁剪 / 滤镜 / AI 增强等编辑。
 */
class PictureEditActivity : BaseVipFunctionCheckActivity(), View.OnClickListener {
    /**
     * Assigned once in onCreate before any listener is attached; any access before that throws
     * UninitializedPropertyAccessException, so helpers below must not run earlier.
     */
    lateinit var binding: ScreenBinding

    /**
     * Null until onCreate builds the list; the result handlers call it with ?., so a result
     * arriving before then changes only the data.
     */
    @JvmField
    var pageAdapter: ImageListAdapter? = null

    /**
     * Index into pagePaths of the page being edited. Crop and enhance results overwrite this slot,
     * and the indicator shows it 1-based.
     */
    @JvmField
    var currentIndex = 0
    /**
     * Ordered page paths. finishWithResult and the add button return this list to the caller, and
     * CreatePdfTask and AskAiActivity receive it.
     */
    @JvmField
    val pagePaths = ArrayList<String>()
    /**
     * Default name: "(Scan)", then the creation time formatted by ShareHelper, then ".pdf".
     * refreshFileName shows it and onVipAllowed passes it to CreatePdfTask.
     */
    var pdfFileName = "(Scan)" + ShareHelper.formatTimestamp(System.currentTimeMillis()) + ".pdf"
    /**
     * lazy runs PictureEditCallback2 at most once, on the first read of .value, and reuses the
     * result afterwards. Each read site casts the result to Boolean, so any other type throws
     * ClassCastException.
     */
    val isVipUser = lazy(PictureEditCallback2(this, 0))
    /**
     * Paths counted as enhanced. onCreate fills it by file-name prefix and the 24111501 result
     * adds to it. updatePageIndicator reads it to pick the icon, and the enhance button reads it
     * to refuse a second pass.
     */
    val aiEnhancedPaths = ArrayList<String>()

    companion object {
        const val DEFAULT_MODE = 0x0

        // Opens the editor on the pictures: whether they come from the camera, the page to show
        // and whether that page is being replaced. The edited pictures come back under requestCode.
        @JvmStatic
        fun start(
            activity: Activity,
            paths: ArrayList<String>,
            fromCamera: Boolean,
            index: Int,
            editMode: Boolean,
            requestCode: Int = 24091402
        ) {
            val intent = Intent(activity, PictureEditActivity::class.java)
            // The four extras use keys built by the same helper call that onCreate uses to read
            // back a string list, an int defaulting to -1 and a boolean defaulting to false, so
            // both sides must stay in step.
            intent.putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), paths)
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), index)
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), fromCamera)
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), editMode)
            // The caller receives result code 202 from finishWithResult, back or preview, or 201
            // from the add button, both with the index and the path list.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Needs a non-empty pagePaths and an in-range currentIndex. For example, index 2 of 5 pages
     * shows "3/5". It then shows the red text and the "on" icon only when the current path is in
     * aiEnhancedPaths.
     */
    fun updatePageIndicator() {
        binding.sizeText.text = "${currentIndex + 1}/${pagePaths.size}"
        val showOff = R.drawable.icon_ai_enhance_off
        val colorRedColor = R.color.color_text_main
        // contains compares strings, so a page counts as enhanced only if exactly this path string
        // was recorded.
        if (aiEnhancedPaths.contains(pagePaths[currentIndex])) {
            val showOn = R.drawable.icon_ai_enhance_on
            val colorRedColor2 = R.color.color_main_red
            binding.decoration.border.setTextColor(getColor(colorRedColor2))
            binding.decoration.selector.setImageResource(showOn)
        } else {
            binding.decoration.border.setTextColor(getColor(colorRedColor))
            binding.decoration.selector.setImageResource(showOff)
        }
    }

    /**
     * true selects actionRow and shows the itemAction label; false selects itemContainer and shows
     * the decoration label. The two tabs are always in opposite selected states.
     */
    fun switchFeatureTab(enableBase: Boolean) {
        binding.actionRow.isSelected = enableBase
        binding.itemContainer.isSelected = !enableBase
        if (enableBase) {
            binding.itemAction.nameText.visibility = View.VISIBLE
            binding.decoration.nameText.visibility = View.GONE
        } else {
            binding.itemAction.nameText.visibility = View.GONE
            binding.decoration.nameText.visibility = View.VISIBLE
        }
        // One-time hint. The stored flag defaults to true, so the first call writes false and
        // shows nameText. Because MMKV persists, every later call, even after relaunch, hides it.
        // onCreate's call is therefore the only one that ever shows it.
        if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), true)) {
            MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)
            binding.nameText.visibility = View.VISIBLE
        } else {
            binding.nameText.visibility = View.GONE
        }
    }

    /**
     * Does nothing for a negative index; with a valid index it jumps without animation.
     */
    fun scrollToCurrentPage() {
        if (currentIndex >= 0) {
            binding.gridList.scrollToPosition(currentIndex)
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, because a dialog cannot be shown on a
     * dead window. Any earlier dialog is dismissed first, and the task is kept in loadingDialog so
     * later dismiss calls can close it.
     */
    override fun onVipAllowed() {
        if (!isFinishing && !isDestroyed) {
            dismissLoadingDialog()
            loadingDialog = CreatePdfTask(this, pagePaths, pdfFileName)
            loadingDialog!!.show()
        }
    }

    /**
     * Result code 202 with the current index and the whole list. The add button sends the same
     * extras under 201, so the caller tells the two apart only by the code.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), currentIndex)
        intent.putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pagePaths)
        setResult(202, intent)
        finish()
    }

    fun refreshFileName() {
        binding.pageCountText.text = pdfFileName
    }

    /**
     * Each branch needs both its request code and RESULT_OK (-1). Any other pair, including a
     * cancelled screen, falls through and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Crop result: it replaces only the current slot, and a missing data, missing extra or
            // empty path leaves the list untouched.
            requestCode == 24091409 && resultCode == -1 -> {
                data ?: return
                val newPath = data.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) ?: return
                if (newPath.isEmpty()) return
                pagePaths[currentIndex] = newPath
                pageAdapter?.notifyItemChanged(currentIndex)
            }

            // Filter results are ignored here, so the page list is not changed by them.
            requestCode == 24091410 && resultCode == -1 -> {
                // 滤镜结果无需在此处理。
            }

            // Full replacement list. The old list is cleared before the null check, so a missing
            // or empty result leaves pagePaths empty and returns without notifying the adapter.
            requestCode == 24091401 && resultCode == -1 -> {
                data ?: return
                val paths = data.getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                pagePaths.clear()
                if (paths == null || paths.isEmpty()) return
                pagePaths.addAll(paths)
                pageAdapter?.notifyDataSetChanged()
            }

            // The intent is handed to ActivityIntentHandler inside lifecycleScope, so the work is
            // cancelled if the activity is destroyed. The pages it yields go to PageListUpdateJob.
            requestCode == 24091416 && resultCode == RESULT_OK -> {
                data ?: return
                showLoadingDialog()
                lifecycleScope.launch {
                    ActivityIntentHandler(data, this@PictureEditActivity) { pages ->
                        PageListUpdateJob(this@PictureEditActivity, pages).update()
                    }.handle()
                }
            }

            // Ask-AI result: closes the loading dialog and runs AskAiResultHandler with (1, 1)
            // through runWhenAppReady.
            requestCode == 24111301 && resultCode == RESULT_OK -> {
                dismissLoadingDialog()
                val oredr = AskAiResultHandler(0x01, 0x01, this)
                runWhenAppReady(oredr)
            }

            // The handler runs before the data check, so it fires even when no path comes back.
            requestCode == 24111501 && resultCode == RESULT_OK -> {
                dismissLoadingDialog()
                val oredr = AskAiResultHandler(0x2, 0x01, this)
                runWhenAppReady(oredr)

                data ?: return
                val result = data.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) ?: return
                // The old path is dropped from aiEnhancedPaths before the new one is added, so the
                // set tracks what now sits in the slot. For example, slot 1 "a.jpg" becomes
                // "b.jpg": "a.jpg" is removed, "b.jpg" is added, and the indicator turns red.
                val oldResult = pagePaths[currentIndex]
                aiEnhancedPaths.remove(oldResult)
                pagePaths[currentIndex] = result
                aiEnhancedPaths.add(result)
                pageAdapter?.notifyItemChanged(currentIndex)
                updatePageIndicator()
            }
        }
    }

    /**
     * Back returns code 202 with the current list through finishWithResult instead of calling
     * super, so the caller never sees RESULT_CANCELED from back.
     */
    override fun onBackPressed() {
        finishWithResult()
        finish()
    }

    /**
     * The view is matched by identity against the binding fields; the string resource is used only
     * by the delete dialog.
     */
    override fun onClick(view: View?) {
        val mainPdf = R.string.delete_page_describe
        when (view) {
            binding.preview -> {
                finishWithResult()
                finish()
            }

            // Any open dialog is closed first so loadingDialog refers to at most one. The rename
            // dialog starts from pdfFileName, and PictureEditCallback receives the outcome.
            binding.deleteIcon -> {
                dismissLoadingDialog()
                loadingDialog = DialogFactory.showRenameDialog(
                    this,
                    pdfFileName,
                    PictureEditCallback(this, 0)
                )
            }

            // The confirmation uses delete_page_describe, and confirming runs PictureEditCallback2
            // with mode 1.
            binding.checkIcon -> {
                dismissLoadingDialog()
                loadingDialog = DialogFactory.showDeleteDialog(
                    this,
                    mainPdf,
                    { PictureEditCallback2(this, 0x1).invoke() }
                )
            }

            // Sends the current page's path to PictureCutActivity; the result comes back under
            // 24091409 and replaces that slot.
            binding.itemAction.cropLayout -> {
                if (currentIndex >= 0) {
                    val currentPath = pagePaths[currentIndex]
                    val intent = Intent()
                    intent.setClass(this, PictureCutActivity::class.java)
                    intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), currentPath)
                    startActivityForResult(intent, 24091409)
                }
            }

            // Opens PictureFiltersActivity for the current page under 24091410, whose result
            // onActivityResult ignores.
            binding.itemAction.filtersLayout -> {
                if (currentIndex >= 0) {
                    val currentPath = pagePaths[currentIndex]
                    val intent = Intent()
                    intent.setClass(this, PictureFiltersActivity::class.java)
                    intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), currentPath)
                    startActivityForResult(intent, 24091410)
                }
            }

            binding.itemAction.sortLayout -> {
                PictureSortActivity.showPages(
                    this,
                    pagePaths
                )
            }

            // Returns 201 so the caller can add pages. onCreate hides this button unless isVipUser
            // is true.
            binding.itemAction.addLayout -> {
                val intent = Intent()
                intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), currentIndex)
                intent.putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pagePaths)
                setResult(201, intent)
                finish()
            }

            // When isVipUser is true it returns 202 at once; otherwise it opens the file picker
            // through ShareHelper.
            binding.itemAction.retakeLayout -> {
                if (isVipUser.value as Boolean) {
                    finishWithResult()
                } else {
                    ShareHelper.openFilePickerWithFlag(
                        this,
                        true
                    )
                }
            }

            // A page already in aiEnhancedPaths only gets a toast, so each path is enhanced at
            // most once; otherwise ElmeToActivity returns under 24111501.
            binding.decoration.elmeToLayout -> {
                if (currentIndex >= 0) {
                    val currentPath = pagePaths[currentIndex]
                    if (aiEnhancedPaths.contains(currentPath)) {
                        showToast(R.string.ai_enhanced)
                    } else {
                        val intent = Intent()
                        intent.setClass(this, ElmeToActivity::class.java)
                        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), currentPath)
                        startActivityForResult(intent, 24111501)
                    }
                }
            }

            // Sends every page path, not just the current one, and expects a result under
            // 24111301.
            binding.decoration.askAiLayout -> {
                val intent = Intent()
                intent.setClass(this, AskAiActivity::class.java)
                intent.putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pagePaths)
                startActivityForResult(intent, 24111301)
            }

            binding.dateText -> {
                val oredr = VipCheckLambda(this, 0x00)
                runWhenAppReady(oredr)
            }

            binding.actionRow -> {
                switchFeatureTab(true)
            }

            binding.itemContainer -> {
                switchFeatureTab(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            // Inflated with no parent and attachToRoot false, so the root view is free to go to
            // setContentView below.
            val inflate: View = layoutInflater.inflate(
                R.layout.activity_picture_edit,
                null as ViewGroup?,
                false
            )

            // 布局缺少必需的子 View 时抛出异常。
            fun missingView(id: Int, parent: View): Nothing {
                // getResourceName returns the full "package:type/entry" name, which is appended to
                // the message so the failing id is visible.
                val resourceName = parent.resources.getResourceName(id)
                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
            }

            // 只校验存在、不保存到绑定中的 View 不赋值给变量。
            val aiNew = ViewBindings.findChildViewById<View>(inflate, R.id.ai_new) as AppCompatTextView?
                ?: missingView(R.id.ai_new, inflate)
            val aiTag = ViewBindings.findChildViewById<View>(inflate, R.id.ai_tag) as View?
                ?: missingView(R.id.ai_tag, inflate)
            ViewBindings.findChildViewById<View>(inflate, R.id.ai_tv) as AppCompatTextView?
                ?: missingView(R.id.ai_tv, inflate)
            val back = ViewBindings.findChildViewById<View>(inflate, R.id.back) as AppCompatImageView?
                ?: missingView(R.id.back, inflate)
            val baseTag = ViewBindings.findChildViewById<View>(inflate, R.id.base_tag) as View?
                ?: missingView(R.id.base_tag, inflate)
            ViewBindings.findChildViewById<View>(inflate, R.id.base_tv) as AppCompatTextView?
                ?: missingView(R.id.base_tv, inflate)
            ViewBindings.findChildViewById<View>(inflate, R.id.content_cl) as ConstraintLayout?
                ?: missingView(R.id.content_cl, inflate)
            val delPage = ViewBindings.findChildViewById<View>(inflate, R.id.del_page) as AppCompatImageView?
                ?: missingView(R.id.del_page, inflate)
            ViewBindings.findChildViewById<View>(inflate, R.id.edit_cl) as ConstraintLayout?
                ?: missingView(R.id.edit_cl, inflate)
            val featureAiCl = ViewBindings.findChildViewById<View>(inflate, R.id.feature_ai_cl) as ConstraintLayout?
                ?: missingView(R.id.feature_ai_cl, inflate)
            val featureBaseCl = ViewBindings.findChildViewById<View>(inflate, R.id.feature_base_cl) as ConstraintLayout?
                ?: missingView(R.id.feature_base_cl, inflate)
            val featureFl = ViewBindings.findChildViewById<View>(inflate, R.id.feature_fl) as FrameLayout?
                ?: missingView(R.id.feature_fl, inflate)
            val pages = ViewBindings.findChildViewById<View>(inflate, R.id.pages) as AppCompatTextView?
                ?: missingView(R.id.pages, inflate)
            val recyclerView = ViewBindings.findChildViewById<View>(inflate, R.id.recycler_view) as RecyclerView?
                ?: missingView(R.id.recycler_view, inflate)
            val rename = ViewBindings.findChildViewById<View>(inflate, R.id.rename) as AppCompatImageView?
                ?: missingView(R.id.rename, inflate)
            val saveBtn = ViewBindings.findChildViewById<View>(inflate, R.id.save_btn) as AppCompatTextView?
                ?: missingView(R.id.save_btn, inflate)
            val statusBar = ViewBindings.findChildViewById<View>(inflate, R.id.status_bar) as View?
                ?: missingView(R.id.status_bar, inflate)
            val title = ViewBindings.findChildViewById<View>(inflate, R.id.title) as AppCompatTextView?
                ?: missingView(R.id.title, inflate)
            ViewBindings.findChildViewById<View>(inflate, R.id.title_cl) as ConstraintLayout?
                ?: missingView(R.id.title_cl, inflate)
            val viewFeatureAi = ViewBindings.findChildViewById<View>(inflate, R.id.view_feature_ai) as View?
                ?: missingView(R.id.view_feature_ai, inflate)
            // The AI feature children are looked up under viewFeatureAi only, so the same ids
            // elsewhere in the layout do not count.
            run {
                val elmeToIcon = ViewBindings.findChildViewById<View>(viewFeatureAi, R.id.ai_enhance_icon) as AppCompatImageView?
                    ?: missingView(R.id.ai_enhance_icon, viewFeatureAi)
                val elmeToLl = ViewBindings.findChildViewById<View>(viewFeatureAi, R.id.ai_enhance_ll) as LinearLayout?
                    ?: missingView(R.id.ai_enhance_ll, viewFeatureAi)
                val elmeToName = ViewBindings.findChildViewById<View>(viewFeatureAi, R.id.ai_enhance_name) as AppCompatTextView?
                    ?: missingView(R.id.ai_enhance_name, viewFeatureAi)
                ViewBindings.findChildViewById<View>(viewFeatureAi, R.id.ask_ai_icon) as AppCompatImageView?
                    ?: missingView(R.id.ask_ai_icon, viewFeatureAi)
                val askAiLl = ViewBindings.findChildViewById<View>(viewFeatureAi, R.id.ask_ai_ll) as LinearLayout?
                    ?: missingView(R.id.ask_ai_ll, viewFeatureAi)
                // Casts the AI sub-layout root to ConstraintLayout; a different root type throws
                // ClassCastException here.
                val featureAiBinding = FeatureAiBinding(
                    viewFeatureAi as ConstraintLayout,
                    elmeToIcon,
                    elmeToLl,
                    elmeToName,
                    askAiLl
                )
                // Looked up from the full layout, then its children are searched only inside it,
                // as for the AI panel.
                val viewFeatureBase = ViewBindings.findChildViewById<View>(inflate, R.id.view_feature_base) as View?
                    ?: missingView(R.id.view_feature_base, inflate)
                run {
                    ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.add_icon) as AppCompatImageView?
                        ?: missingView(R.id.add_icon, viewFeatureBase)
                    val addLl = ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.add_ll) as LinearLayout?
                        ?: missingView(R.id.add_ll, viewFeatureBase)
                    ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.cut_icon) as AppCompatImageView?
                        ?: missingView(R.id.cut_icon, viewFeatureBase)
                    val cutLl = ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.cut_ll) as LinearLayout?
                        ?: missingView(R.id.cut_ll, viewFeatureBase)
                    ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.filters_icon) as AppCompatImageView?
                        ?: missingView(R.id.filters_icon, viewFeatureBase)
                    val filtersLl = ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.filters_ll) as LinearLayout?
                        ?: missingView(R.id.filters_ll, viewFeatureBase)
                    ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.retake_icon) as AppCompatImageView?
                        ?: missingView(R.id.retake_icon, viewFeatureBase)
                    val retakeLl = ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.retake_ll) as LinearLayout?
                        ?: missingView(R.id.retake_ll, viewFeatureBase)
                    ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.sort_icon) as AppCompatImageView?
                        ?: missingView(R.id.sort_icon, viewFeatureBase)
                    val sortLl = ViewBindings.findChildViewById<View>(viewFeatureBase, R.id.sort_ll) as LinearLayout?
                        ?: missingView(R.id.sort_ll, viewFeatureBase)
                    val featureBaseBinding = FeatureBaseBinding(
                        viewFeatureBase as ConstraintLayout,
                        addLl,
                        cutLl,
                        filtersLl,
                        retakeLl,
                        sortLl
                    )
                    // Built after every required view has passed its check, so binding is never
                    // partly filled. It is assigned before setContentView and before any listener
                    // that reads it.
                    binding = ScreenBinding(
                        inflate as ConstraintLayout,
                        aiNew,
                        aiTag,
                        back,
                        baseTag,
                        delPage,
                        featureAiCl,
                        featureBaseCl,
                        featureFl,
                        pages,
                        recyclerView,
                        rename,
                        saveBtn,
                        statusBar,
                        title,
                        featureAiBinding,
                        featureBaseBinding
                    )
                    setContentView(inflate as ConstraintLayout)
                    val paths = intent.getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    // With no pages, the screen shows an error and finishes without attaching
                    // listeners or the adapter, so nothing below runs against an empty list.
                    if (paths == null || paths.isEmpty()) {
                        showToast(R.string.error)
                        finish()
                    } else {
                        this@PictureEditActivity.pagePaths.addAll(paths)
                        // -1 means no index was given, and currentIndex then stays 0.
                        val startIndex = intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), -1)
                        val flag = if (intent.getBooleanExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)) 1 else 0
                        if (startIndex >= 0) {
                            // flag xor 1 adds 1 when the boolean extra is false and 0 when it is
                            // true. For example, start 2 with false gives 3, and with 3 pages it
                            // is clamped to 2.
                            currentIndex = (startIndex + (flag xor 0x1))
                            if (currentIndex >= this@PictureEditActivity.pagePaths.size) {
                                currentIndex = (this@PictureEditActivity.pagePaths.size - 1)
                            }
                        }
                        // Only the file name is tested, not the directory. The prefix match is
                        // case-sensitive, and matching pages are marked as already enhanced.
                        for (currentPath in this@PictureEditActivity.pagePaths) {
                            val decode = File(currentPath).name.startsWith(
                                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                                false
                            )
                            if (decode) {
                                aiEnhancedPaths.add(currentPath)
                            }
                        }
                        binding.preview.setOnClickListener(this)
                        binding.deleteIcon.setOnClickListener(this)
                        binding.checkIcon.setOnClickListener(this)
                        binding.itemAction.cropLayout.setOnClickListener(this)
                        binding.itemAction.filtersLayout.setOnClickListener(this)
                        binding.itemAction.sortLayout.setOnClickListener(this)
                        binding.itemAction.addLayout.setOnClickListener(this)
                        binding.itemAction.retakeLayout.setOnClickListener(this)
                        binding.dateText.setOnClickListener(this)
                        binding.actionRow.setOnClickListener(this)
                        binding.itemContainer.setOnClickListener(this)
                        binding.decoration.elmeToLayout.setOnClickListener(this)
                        binding.decoration.askAiLayout.setOnClickListener(this)
                        // updatePageIndicator is safe here because this branch guarantees a
                        // non-empty pagePaths, and currentIndex has been clamped.
                        refreshFileName()
                        updatePageIndicator()
                        switchFeatureTab(true)

                        // This first read triggers the lazy isVipUser check.
                        if (isVipUser.value as Boolean) {
                            binding.itemAction.addLayout.visibility = View.VISIBLE
                        } else {
                            binding.itemAction.addLayout.visibility = View.GONE
                        }
                        binding.gridList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        val pageAdapter = ImageListAdapter(
                            this,
                            this@PictureEditActivity.pagePaths
                        )
                        this@PictureEditActivity.pageAdapter = pageAdapter
                        binding.gridList.adapter = this@PictureEditActivity.pageAdapter
                        // The scroll listener receives the activity and the value 1.
                        binding.gridList.addOnScrollListener(
                            continue__2(this, 0x0001)
                        )
                        // Jumps to the start page before the snap helper is attached, so the first
                        // frame opens on currentIndex instead of page 0.
                        scrollToCurrentPage()
                        // Flings settle on a single page rather than stopping between two.
                        PagerSnapHelper().attachToRecyclerView(binding.gridList)
                    }
                }
            }
        }
    }
}
