/*
 * Lets the user pick from images whose paths come from AskAiArgsProvider, shown three to a row,
 * before starting an AI task chosen by an AskAiEntity. Confirm requires at least one selected
 * image and then passes control to runWhenAppReady with AskAiResultHandler. launchAiTask runs a
 * setup step and then submits the request in a coroutine tied to this activity, sending any
 * exception to askAiErrorLambda. The public selectionChanged flag decides whether each way out of
 * the screen reports RESULT_OK to the caller.
 */
package app.pdf.miraclescan.ui.askai

import app.listeners.ImageListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ai.map.AskAiArgsProvider
import app.ai.map.AskAiResultHandler
import app.ai.map.AskAiSelectImagesSetupLambda
import app.ai.map.askAiErrorLambda
import app.ai.map.submitAiRequest
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import kotlinx.coroutines.launch
import screens.AskAiSelectImagesBinding
import selection.ImageEntry

class AskAiSelectImagesActivity : BaseThemeActivity(), View.OnClickListener {

    lateinit var binding: AskAiSelectImagesBinding
    /**
     * Read on every exit path; when true, the caller gets RESULT_OK.
     */
    var selectionChanged: Boolean = false
    /**
     * Argument index 0 gives the image paths and index 1 gives the entity; both are lazy, so they
     * are first read by the check in onCreate.
     */
    private val imagePaths by lazy { AskAiArgsProvider(0, this).invoke() as ArrayList<String>? }
    val askAiEntity by lazy { AskAiArgsProvider(1, this).invoke() as AskAiEntity? }
    val selectableItems = ArrayList<ImageEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AskAiSelectImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The return is needed because finish() does not stop onCreate; without it, the listeners
        // and the adapter would still be set up for a screen that is closing.
        if (askAiEntity == null || imagePaths.isNullOrEmpty()) {
            showToast(R.string.error)
            finish()
            return
        }
        binding.backButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        // One entry per path, kept in the same order; duplicate paths give duplicate entries.
        imagePaths?.forEach { imagePath ->
            selectableItems.add(ImageEntry(imagePath))
        }
        val gridAdapter = ImageListAdapter(this, selectableItems)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = gridAdapter
    }

    override fun onBackPressed() {
        if (selectionChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the result screen closes this screen too.
        if (requestCode == 24111901) {
            if (selectionChanged) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.backButton -> {
                if (selectionChanged) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
                return
            }

            binding.confirmButton -> {
                // For example, if five entries are shown and two are selected, the handler
                // receives a count of 2 rather than the entries themselves.
                val selected = selectableItems.filter(ImageEntry::selected)
                if (selected.isEmpty()) {
                    showToast(R.string.select_at_least_one_error)
                    return
                }
                runWhenAppReady(AskAiResultHandler(selected.size, this))
            }
        }
    }

    fun launchAiTask(useType: AiUseType) {
        AskAiSelectImagesSetupLambda(this).invoke()
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                submitAiRequest(this@AskAiSelectImagesActivity, useType)
            } catch (e: Exception) {
                // The error lambda receives the coroutine scope, not the activity.
                askAiErrorLambda().invoke(this)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
