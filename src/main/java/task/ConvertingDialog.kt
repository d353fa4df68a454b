/*
 * Shows a full-screen, non-cancelable progress dialog with two spinning views and a percent label
 * while a subclass's convert() runs in the host activity's coroutine scope. The returned id is
 * stored in resultId, and finishIfPossible opens the result only when ready is set, the id is
 * positive and no finish has started. The result is opened either directly or from the callback of
 * activity.store.showAd. openResult may bump a stored counter, starts ResultActivity, closes the
 * dialog and finishes the host activity with RESULT_OK.
 */
package task

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.result.ResultActivity
import app.pdf.miraclescan.databinding.DialogConvertingProgressBinding
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

abstract class ConvertingDialog(
    val activity: BaseActivity,
    private val tool: ToolsEnum,
    private val countUsage: Boolean
) : AppCompatDialog(activity, 0) {

    lateinit var binding: DialogConvertingProgressBinding
    var ready = false
    private var finishing = false
    private var resultId: Long = -1
    /**
     * The same key is passed to both preload and showAd, so both calls use one value.
     */
    val adUnitKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    private val premium = extends__2.catch__3()
    /**
     * Read once at construction, so later changes to the stored flag do not affect this dialog.
     */
    private val wasAdShown = MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogConvertingProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses cannot close the dialog while convert() is still running.
        setCancelable(false)
        ImmersionBar.with(activity, this)
            .statusBarView(binding.statusBar)
            .statusBarColor(R.color.color_main_red)
            .statusBarDarkFont(false)
            .transparentNavigationBar()
            .navigationBarDarkIcon(false)
            .init()

        val titleRes = when (tool) {
            ToolsEnum.MERGE_PDF -> R.string.converting_merge_to_pdf
            ToolsEnum.SIGNATURE -> R.string.converting_signature_to_pdf
            ToolsEnum.PROTECT_PDF -> R.string.converting_protect_to_pdf
            ToolsEnum.WATERMARK -> R.string.converting_add_watermark_to_pdf
            ToolsEnum.SORT_PDF -> R.string.converting_sort_content_pdf
            ToolsEnum.EDIT_UPDATE_PAGE_PDF -> R.string.updating_pdf
            ToolsEnum.EDIT_CREATE_PAGE_PDF -> R.string.generating_new_pdf
            else -> R.string.converting_to_fdp
        }
        binding.progressDescribe.setText(titleRes)
        updateProgress(0)

        // The two spinners turn in opposite directions around their centres, once every 2 s and
        // once every 3 s, and never stop.
        val animation1 = RotateAnimation(359f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
        binding.animation1.startAnimation(animation1)

        val animation2 = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 3000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
        binding.animation2.startAnimation(animation2)

        // The ad is preloaded while converting; the result is only opened once it is ready
        if (!wasAdShown && (premium || !countUsage)) {
            ready = false
            activity.store.preload(activity, adUnitKey)
            lifecycleScope.launch {
                FinishLambda(this@ConvertingDialog).run()
            }
        } else {
            ready = true
            // With no preload pending, the dialog is marked ready at once and the label shows
            // "1%".
            updateProgress(1)
        }
        // Runs in the activity's scope rather than the dialog's, so it is tied to the activity's
        // lifecycle.
        activity.lifecycleScope.launch {
            val id = convert()
            // A negative id means failure: ready is set, a toast is shown and the dialog closes
            // without opening a result.
            if (id < 0) {
                ready = true
                this@ConvertingDialog.activity.showToast(R.string.error)
                dismiss()
            } else {
                resultId = id
                finishIfPossible()
            }
        }
    }

    override fun show() {
        super.show()
        // The full-screen size and background are set after super.show().
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.color_main_red)
        }
    }

    fun finishIfPossible() {
        // All three checks must pass, and finishing makes this run at most once. If convert()
        // returns 42 while ready is false, nothing happens until ready is true and this method is
        // called again.
        if (ready && resultId > 0 && !finishing) {
            finishing = true
            updateProgress(100)
            // Only the counted, non-premium case opens the result directly. Every other case waits
            // for the showAd callback.
            if (countUsage && !premium) {
                openResult()
            } else {
                activity.store.showAd(activity, adUnitKey) {
                    openResult()
                }
            }
        }
    }

    abstract suspend fun convert(): Long

    fun openResult() {
        if (countUsage) {
            val mmkv = MMKV.defaultMMKV()
            val cateKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            // A missing value reads as 0, so a stored 2 becomes 3.
            val count = MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0) + 1
            mmkv.encode(cateKey, count)
        }
        ResultActivity.start(
            activity, resultId,
            !MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) && countUsage
        )
        // Closing the dialog first releases its ImmersionBar before the host activity finishes.
        dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun dismiss() {
        ImmersionBar.destroy(activity, this)
        super.dismiss()
    }

    fun updateProgress(progress: Int) {
        val progressRes = when (tool) {
            ToolsEnum.MERGE_PDF -> R.string.conversion_progress
            ToolsEnum.SIGNATURE -> R.string.signing_progress
            ToolsEnum.PROTECT_PDF -> R.string.protect_progress
            ToolsEnum.WATERMARK -> R.string.watermark_progress
            ToolsEnum.SORT_PDF -> R.string.sort_progress
            else -> R.string.conversion_progress
        }
        // The percent text is put into the tool's format string, for example "45%".
        binding.title.text = activity.getString(progressRes).format("$progress%")
    }

    companion object {
        /**
         * ProgressReporter adds this offset to its scaled value.
         */
        const val BASE_PROGRESS = 0
    }
}
