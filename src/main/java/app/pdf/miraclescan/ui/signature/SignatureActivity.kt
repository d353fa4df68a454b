package app.pdf.miraclescan.ui.signature

import signature.ColorViewHolder
import app.pdf.tasks.PdfPagesLoader
import adapter.PdfStructure
import signature.SignatureAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.databinding.ActivityPdfSignatureBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import colors.ColorPalette
import com.bumptech.glide.return__2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.pdf.tasks.SignaturePageFragment
import task.BaseOwnerHolder
import qualemex.QualeMexViewModel
import viewmodel.PdfEvent
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel

class SignatureActivity : BaseThemeActivity(), View.OnClickListener {

    private val pdfEntity: PDFEntity? by lazy { intent.getSerializableExtra(PDFEntity::class.java.name) as? PDFEntity }


    private val viewModel: QualeMexViewModel by lazy { ViewModelProvider(this)[QualeMexViewModel::class.java] }

    private val pdfViewModel: PdfViewModel by lazy { ViewModelProvider(this)[PdfViewModel::class.java] }

    private val recentViewModel: RecentViewModel by lazy { ViewModelProvider(this)[RecentViewModel::class.java] }

    private lateinit var binding: ActivityPdfSignatureBinding


    private var pageRenderer: PdfStructure? = null
    private var currentPageIndex = defaultIndex

    private val signatures = arrayListOf<SignatureEntity>()

    private val colors: ArrayList<String> = ColorPalette.defaultColors()

    private var selection: SignaturePageFragment? = null

    private var signaturesAdapter: SignatureAdapter? = null
    private var colorAdapter: ColorViewHolder? = null


    fun Hello() {
        viewModel.viewModelScope.launch {
            viewModel.list(this@SignatureActivity)
        }
    }

    private val eventObserver = Observer<PdfEvent> { event ->
        if (event is PdfEvent.CurrentPage) {
            currentPageIndex = event.position
            updatePageCounter()
        }
    }

    private val viewModelObserver = Observer<List<SignatureEntity>> { sigList ->
        if (!sigList.isNullOrEmpty()) {
            signatures.clear()
            signatures.addAll(sigList)
        }

        updateSignatureSelection()
        updateColorSelection()
    }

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

            pdfViewModel.event.observeForever(eventObserver)
            viewModel.signatureProcess.observeForever(viewModelObserver)
        }

        if (getPdfEntity() == null) return
        lifecycleScope.launch {
            setupSelection()
        }
    }


    private suspend fun setupSelection() {
        val pdfEntity = getPdfEntity() ?: return

        val pdfStructurePosition = viewModel.getSelection(pdfEntity)?.pageName

        val signatureSelection = viewModel.getSelection(pdfEntity)?.signatureName
        selection = SignaturePageFragment(page = 0, pdfStructurePosition, signatureSelection)

        updateSignatureSelection()
        updateColorSelection()
    }

    fun updateColorSelection() {
        if(selection != null && colorAdapter != null) {
            var colorIndex = colors.indexOfFirst { it == selection!!.pageName }

            // Falls back to the first color when the selection is not in the list
            if (colorIndex < 0) colorIndex = 0

            colorAdapter?.apply {
                val colorView = selectedView
                colorView?.isSelected = false
                selectedItem = colorIndex
                notifyItemRangeChanged(colorIndex, 1)
            }
        }
    }

    fun updateSignatureSelection() {
        if(selection != null && signaturesAdapter != null) {
            var signatureIndex = signatures.indexOfFirst { it.name == selection!!.signatureName }
            if (signatureIndex < 0) signatureIndex = 0
            signaturesAdapter?.notifyItemRangeChanged(signatureIndex, 1, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }


    fun updatePageCounter() {
        binding.pages.text = "${currentPageIndex + 1}/${getPdfEntity()!!.pageCount}"
    }

    fun getPdfEntity() = pdfEntity

    private fun loadPages() {
        lifecycleScope.launch {
            flow {
                val nodes = PdfPagesLoader.list(this@SignatureActivity, getPdfEntity()!!)
                emit(nodes)
            }.catch { it.printStackTrace() }
                .collect {
                    pageRenderer = PdfStructure(this@SignatureActivity, null, it)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == resultCreateSignatureActivity && resultCode == Activity.RESULT_OK) {
            Hello()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.close -> finish()
            binding.save ->
                if (getPdfEntity() != null && pageRenderer != null) {
                    dismissDialog()
                    val sheet =
                        BaseOwnerHolder(this, getPdfEntity()!!, pageRenderer!!, viewModel, recentViewModel)
                    dialog = sheet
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
        pdfViewModel.event.removeObserver(eventObserver)
        viewModel.signatureProcess.removeObserver(viewModelObserver)
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
        private const val resultCreateSignatureActivity = 24091413
    }
}
