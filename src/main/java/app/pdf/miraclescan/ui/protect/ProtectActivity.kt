/*
 * Shows a PDF with its name and takes a password for it. The document comes lazily from
 * ProtectInitializer; only when it is present does onCreate show it and launch
 * ProtectUnlockCoroutine, and confirm passes the typed text with the document's stored pwd to an
 * UnlockDialog.
 */
package app.pdf.miraclescan.ui.protect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.databinding.ActivityProtectBinding
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.protect.ProtectInitializer
import app.pdf.protect.ProtectUnlockCoroutine
import dialog.UnlockDialog
import kotlinx.coroutines.launch

/**
 * The type Protect activity.
 */
class ProtectActivity : BasePdfActivity(), View.OnClickListener {

    /**
     * Computed once, on first access; a null result leaves the screen without a title or preview
     * and skips the unlock coroutine.
     */
    val pdfEntity: PDFEntity? by lazy { ProtectInitializer(this, 0).invoke() as PDFEntity? }

    /**
     * Holds the Lazy itself rather than delegating to it, so callers read it through value.
     */
    val recentViewModel = lazy(ProtectInitializer(this, 1))

    private lateinit var binding: ActivityProtectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        if (null != pdfEntity) {
            binding.title.text = pdfEntity!!.displayName
            openPdf(pdfEntity, binding.pdfView)
        }

        if (null == pdfEntity) return
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            ProtectUnlockCoroutine(this@ProtectActivity).unlock()
        }
    }

    /**
     * On click.
     *
     * @param view the view
     */
    override fun onClick(view: View) {
        if (view == binding.back) {
            finish()
        } else if (view == binding.confirm) {
            val pwd = binding.content.text.toString()
            // Empty or whitespace-only input only shows the error toast and opens no dialog.
            if (pwd.isBlank()) {
                showToast(R.string.protect_password_error)
            } else pdfEntity?.let {
                // Closes any dialog already held in loadingDialog before that reference is
                // replaced.
                dismissLoadingDialog()
                loadingDialog = UnlockDialog(this@ProtectActivity, it, it.pwd, pwd)
                loadingDialog!!.show()
            }
        }
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
