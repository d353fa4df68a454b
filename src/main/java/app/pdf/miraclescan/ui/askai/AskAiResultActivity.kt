/*
 * Shows one text, read once from DispatchingSupplier, in the result view and lets the user copy or
 * share that same text through ShareHelper. The activity listens for clicks on the back button,
 * the copy area and the share area, and onClick tells them apart.
 */
package app.pdf.miraclescan.ui.askai

import android.os.Bundle
import android.view.View
import app.pdf.miraclescan.ui.BaseThemeActivity
import editor.PdfPagesEditBinding
import app.pdf.io.ShareHelper
import app.ai.map.DispatchingSupplier

class AskAiResultActivity : BaseThemeActivity(), View.OnClickListener {

    private lateinit var binding: PdfPagesEditBinding
    /**
     * Lazy, so the supplier runs on the first read in onCreate after the binding exists, and copy
     * and share reuse that same value without asking again.
     */
    private val resultText by lazy { DispatchingSupplier(this, 0).invoke() as String? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPagesEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(this)
        binding.copyLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.resultContent.text = resultText
    }

    override fun onClick(view: View?) {
        // Views are matched against the binding's views; a click from any other view does nothing.
        when (view) {
            binding.backButton -> {
                finish()
            }

            binding.copyLayout -> {
                // A null, empty or whitespace-only result makes copy silently do nothing, with no
                // message shown; share below behaves the same way.
                if (!resultText.isNullOrBlank()) {
                    resultText?.let { ShareHelper.copyToClipboard(this, it) }
                }
            }

            binding.shareLayout -> {
                if (!resultText.isNullOrBlank()) {
                    resultText?.let { ShareHelper.shareText(this, it) }
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
