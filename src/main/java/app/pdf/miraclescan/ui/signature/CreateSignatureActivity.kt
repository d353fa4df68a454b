package app.pdf.miraclescan.ui.signature

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.signature.ui.SignatureBinding
import app.barcode.scan.SeekBarListener
import qualemex.QualeMexViewModel
import app.wrapper2.MultiAdapter

class CreateSignatureActivity : BaseThemeActivity(), View.OnClickListener {

    private lateinit var binding: SignatureBinding
    private val lazySignatureModel = lazy {
        ViewModelProvider(this)[QualeMexViewModel::class.java]
    }

    override fun onClick(v: View) {
        if (v == binding.close) {
            finish()
        } else if (v == binding.saveBtn) {
            lazySignatureModel.value.saveSignature(this, {
                binding.signaturePad.transparentSignatureBitmap
            }, {
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.saveBtn.isEnabled = false
        binding.close.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.signaturePad.setOnSignedListener(MultiAdapter(this))
    }
}
