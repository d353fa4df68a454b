/*
 * Lets the user place signatures on the pages of a PDF that arrives in the launching intent. When
 * that PDF is present, onCreate starts coroutines that load its pages, list the stored signatures
 * and run saveSignature. The current page index and the selected page fragment drive the page
 * counter and the highlighted items in the color and signature lists. New signature data arrives
 * through an observer that onCreate registers without a lifecycle owner, so onDestroy must
 * unregister it. The save button opens a sheet built from the PDF, the page renderer and two view
 * models, and returning from CreateSignatureActivity reloads the signatures.
 */
package app.pdf.miraclescan.ui.signature

import signature.ColorAdapter
import app.pdf.tasks.loadPdfPages
import signature.SignaturePagerAdapter
import signature.SignatureAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.databinding.ActivityPdfSignatureBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.io.ShareHelper
import com.bumptech.glide.return__2
import kotlinx.coroutines.launch
import app.pdf.tasks.SignatureObserver
import app.pdf.tasks.SignaturePageFragment
import app.pdf.tasks.saveSignature
import task.BaseOwnerHolder
import qualemex.QualeMexViewModel
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel

class SignatureActivity : BaseThemeActivity(), View.OnClickListener {

    /**
     * Read lazily from the intent extra keyed by the class name; when it is null, onCreate skips
     * all loading, so the later !! uses must not run.
     */
    private val pdfEntity: PDFEntity? by lazy { intent.getParcelableExtra<PDFEntity>(PDFEntity::class.java.name) }


    val viewModel: QualeMexViewModel by lazy { ViewModelProvider(this)[QualeMexViewModel::class.java] }

    private val pdfViewModel: PdfViewModel by lazy { ViewModelProvider(this)[PdfViewModel::class.java] }

    val recentViewModel: RecentViewModel by lazy { ViewModelProvider(this)[RecentViewModel::class.java] }

    lateinit var binding: ActivityPdfSignatureBinding


    var pageRenderer: SignaturePagerAdapter? = null
    /**
     * Zero-based: with 5 pages, index 0 is shown as "1/5" by updatePageCounter.
     */
    var currentPageIndex = defaultIndex

    val signatures = arrayListOf<SignatureEntity>()

    val colors: ArrayList<String> = ShareHelper.newArrayList()

    var selection: SignaturePageFragment? = null

    var signaturesAdapter: SignatureAdapter? = null
    var colorAdapter: ColorAdapter? = null


    /**
     * Launched in the view model's scope rather than the activity's, so the call is not cancelled
     * with the activity's lifecycle scope; nothing is returned here.
     */
    fun loadSignatures() {
        viewModel.viewModelScope.launch {
            viewModel.list(this@SignatureActivity)
        }
    }

    /**
     * Registered with observeForever, which ties it to no lifecycle, so it holds this activity
     * until onDestroy removes it.
     */
    private val viewModelObserver = SignatureObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfSignatureBinding.bind(layoutInflater.inflate(R.layout.activity_pdf_signature, null, false))
        setContentView(binding.root)

        binding.apply {
            close.setOnClickListener(this@SignatureActivity)
            save.setOnClickListener(this@SignatureActivity)
            addSignatureBtn.setOnClickListener(this@SignatureActivity)
        }

        if (getPdfEntity() != null) {
            loadPages()
            updatePageCounter()

            viewModel.liveData.observeForever(viewModelObserver)
            loadSignatures()
        }

        // saveSignature runs in lifecycleScope and is cancelled when the activity is destroyed.
        if (getPdfEntity() == null) return
        lifecycleScope.launch {
            saveSignature(this@SignatureActivity)
        }
    }

    fun updateColorSelection() {
        if(selection != null && colorAdapter != null) {
            // Compares the selection's pageName with the color strings; with no match the fallback
            // below picks index 0.
            var colorIndex = colors.indexOfFirst { it == selection!!.pageName }

            // Falls back to the first color when the selection is not in the list
            if (colorIndex < 0) colorIndex = 0

            colorAdapter?.apply {
                // Clears the old view's highlight before moving selectedItem, then redraws only
                // the newly selected row.
                val colorView = selectedView
                colorView?.isSelected = false
                selectedItem = colorIndex
                notifyItemRangeChanged(colorIndex, 1)
            }
        }
    }

    fun updateSignatureSelection() {
        if(selection != null && signaturesAdapter != null) {
            // Matches by signature name and redraws that one row with a payload instead of
            // rebinding the whole list.
            var signatureIndex = signatures.indexOfFirst { it.name == selection!!.signatureName }
            if (signatureIndex < 0) signatureIndex = 0
            signaturesAdapter?.notifyItemRangeChanged(signatureIndex, 1, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }


    fun updatePageCounter() {
        // Needs a non-null entity; it is only called after onCreate's null check.
        binding.pages.text = "${currentPageIndex + 1}/${getPdfEntity()!!.pageCount}"
    }

    @JvmName("findPdfEntity")
    fun getPdfEntity() = pdfEntity

    private fun loadPages() {
        lifecycleScope.launch {
            loadPdfPages(this@SignatureActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled creation leaves the list as it is; only RESULT_OK reloads it.
        if (requestCode == resultCreateSignatureActivity && resultCode == Activity.RESULT_OK) {
            loadSignatures()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.close -> finish()
            binding.save ->
                if (getPdfEntity() != null && pageRenderer != null) {
                    // Dismisses any earlier dialog before loadingDialog is replaced, so the old
                    // one is not left showing.
                    dismissLoadingDialog()
                    val sheet =
                        BaseOwnerHolder(this, getPdfEntity()!!, pageRenderer!!, viewModel, pdfViewModel)
                    loadingDialog = sheet
                    sheet.show()
                }

            binding.addSignatureBtn -> {
                val intent = Intent()
                intent.setClass(this, CreateSignatureActivity::class.java)
                startActivityForResult(intent, resultCreateSignatureActivity)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super so the observer stops receiving updates for a destroyed
        // activity.
        viewModel.liveData.removeObserver(viewModelObserver)
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
        const val resultCreateSignatureActivity = 24091413
    }
}
