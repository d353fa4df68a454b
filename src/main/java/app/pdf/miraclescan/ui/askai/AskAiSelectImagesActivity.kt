package app.pdf.miraclescan.ui.askai

import app.listeners.ImageListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import kotlinx.coroutines.launch
import screens.AskAiSelectImagesBinding
import selection.ImageEntry

class AskAiSelectImagesActivity : BaseThemeActivity(), View.OnClickListener {

    private lateinit var binding: AskAiSelectImagesBinding
    private var selectionChanged: Boolean = false
    private val imagePaths by lazy { intent.getStringArrayListExtra(ArgumentsProvider.asStringList) }
    private val askAiEntity by lazy { intent.getSerializableExtra(ArgumentsProvider.asEntity) as? AskAiEntity }
    private val selectableItems = ArrayList<ImageEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AskAiSelectImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (askAiEntity == null || imagePaths.isNullOrEmpty()) {
            showToast(R.string.error)
            finish()
            return
        }
        binding.backButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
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
                val selected = selectableItems.filter(ImageEntry::selected)
                if (selected.isEmpty()) {
                    showToast(R.string.select_at_least_one_error)
                    return
                }
                runAfterInit {
                    launchAiTask(AiUseType.ASK_AI_IMAGE_PDF)
                }
            }
        }
    }

    fun launchAiTask(useType: AiUseType) {
        lifecycleScope.launch {
            val aiAiSubmitInput = AiAiSubmitInput(
                aiUseType = useType,
                askAiEntity = askAiEntity,
                inputImagePath = imagePaths
            )
            try {
                showLoadingDialog(R.string.Analyzing_document_content)
                val result = aiUseCase.aiAiSubmit(aiAiSubmitInput)
                when (result) {
                    is RuntimeSuccess -> {
                        val aiJudgmentTokenResult = result.requireValue()
                        if (aiJudgmentTokenResult == null) {
                            showToast(R.string.error)
                            return@launch
                        }
                        startActivityForResult(
                            Intent(this@AskAiSelectImagesActivity, AskAiResultActivity::class.java).apply {

                                val safeResultText = if (askAiEntity?.icon == R.string.translate_icon) {
                                    aiJudgmentTokenResult.answerContent
                                        .replace("\r\n", "\n")
                                        .replace("\r", "\n")
                                } else {
                                    aiJudgmentTokenResult.answerContent
                                }
                                putExtra(
                                    ArgumentsProvider.asString, safeResultText
                                )
                            }, 24111901
                        )
                    }

                    is RuntimeError -> {
                        val error = result.error
                        if (error is NoNetworkException) {
                            showNoNetworkDialog()
                        } else {
                            showToast(R.string.error)
                        }
                    }
                }
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
