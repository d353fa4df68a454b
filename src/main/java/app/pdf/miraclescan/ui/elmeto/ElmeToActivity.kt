/*
 * Shows an image from the intent path and, when the apply button is pressed, either returns the
 * enhanced result or runs an AI enhancement. Before enhancing it waits for the billing helper,
 * then picks the subscription, free, rewarded-ad or paywall route. finishWithResult is the exit
 * used by back press and the back and apply buttons, and it sets a result only when
 * resultRequested is true.
 */
package app.pdf.miraclescan.ui.elmeto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads3.RewardedAdManager
import app.ai.map.ActionDispatcher
import app.dialog.DialogFactory
import app.elmeto.work.enhanceFlow
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.databinding.ActivityAiEnhanceBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import kotlinx.coroutines.launch

class ElmeToActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val NO_VALUE4 = 0
    }

    /**
     * When false, finishWithResult finishes without calling setResult, so the caller gets the
     * default result.
     */
    var resultRequested = false

    val imagePath by lazy {
        intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }
    lateinit var binding: ActivityAiEnhanceBinding
    var resultPath: String? = null

    fun finishWithResult(path: String?) {
        if (resultRequested) {
            // With a path the caller gets RESULT_OK plus the path extra; without one, RESULT_OK
            // with no data.
            if (path != null) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), path)
                })
            } else {
                setResult(Activity.RESULT_OK)
            }
        }
        finish()
    }

    fun startEnhance(mode: AiUseType) {
        lifecycleScope.launch {
            enhanceFlow(this@ElmeToActivity, mode)
        }
    }

    /**
     * Super is not called, so back goes through finishWithResult instead of the default finish.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finishWithResult(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiEnhanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = imagePath
        // True for a null or blank path: null != false is true, "  " gives true, and "/a.jpg"
        // gives false and continues.
        if (path?.isBlank() != false) {
            showToast(R.string.error)
            finish()
            return
        }
        binding.back.setOnClickListener(this)
        binding.applyBtn.setOnClickListener(this)
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(binding.originImg)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.back -> {
                finishWithResult(null)
            }
            binding.applyBtn -> {
                // When the button reads R.string.apply, the click returns resultPath instead of
                // starting an enhancement.
                if (binding.applyBtn.text == getString(R.string.apply)) {
                    finishWithResult(resultPath)
                } else {
                    runWhenAppReady { isVip ->
                        // Subscribers enhance freely; others have three free uses, then a rewarded ad (three a day) or the paywall
                        if (isVip) {
                            startEnhance(AiUseType.SUB)
                        } else if (extends__2.final__3() < 3) {
                            startEnhance(AiUseType.FREE)
                        } else {
                            // Clears any tracked dialog so the choice dialog becomes the one that
                            // dismissLoadingDialog and onDestroy close.
                            dismissLoadingDialog()
                            loadingDialog = DialogFactory.showFreeSubDialog(
                                this, R.string.dialog_sub_describe, extends__2.const__3().size < 3
                            ) { choice ->
                                if (choice == 0) {
                                    // Choice 0 shows a loading dialog and loads a rewarded ad with
                                    // taskRunner; choice 1 opens the paywall; other values do
                                    // nothing.
                                    showLoadingDialog()
                                    val manager = taskRunner
                                    RewardedAdManager.load(
                                        this,
                                        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                                        ActionDispatcher(8, this, manager)
                                    )
                                } else if (choice == 1) {
                                    startActivityForResult(Intent().setClass(this, MyPaywallActivity::class.java), 24110101)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
