package app.pdf.miraclescan.ui.elmeto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.public__2
import com.bumptech.glide.return__2
import com.bumptech.glide.strictfp__2
import databinding.PdfPagesEditBinding
import kotlinx.coroutines.launch

class ElmeToActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val NO_VALUE4 = 0
    }

    var resultRequested = false

    val imagePathLazy by lazy {
        intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }
    lateinit var binding: PdfPagesEditBinding
    var resultPath: String? = null

    fun finishWithResult(path: String?) {
        if (resultRequested) {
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
            enhanceStart(mode)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finishWithResult(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPagesEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = imagePathLazy
        if (path?.isBlank() != false) {
            showToast(R.string.error)
            finish()
            return
        }
        binding.back.setOnClickListener(this)
        binding.applyBtn.setOnClickListener(this)
        public__2.public__3(this).return__3(this)
            .continue__3(Bitmap::class.java)
            .native__3(strictfp__2.k)
            .transient__3(path)
            .protected__3(binding.originImg)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.back -> {
                finishWithResult(null)
            }
            binding.applyBtn -> {
                if (binding.applyBtn.text == getString(R.string.apply)) {
                    finishWithResult(resultPath)
                } else {
                    runWhenAppReady { item ->
                        startEnhance(item)
                    }
                }
            }
        }
    }

}
