/*
 * A screen where the user draws a signature on a SignaturePad and saves it through
 * QualeMexViewModel. The save button stays disabled until the pad reports a finished stroke and is
 * disabled again when the pad is cleared, while close just finishes the screen.
 */
package app.pdf.miraclescan.ui.signature

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.databinding.ActivityCreateSignatureBinding
import app.barcode.scan.SeekBarListener
import qualemex.QualeMexViewModel
import com.github.gcacace.signaturepad.views.SignaturePad

class CreateSignatureActivity : BaseThemeActivity(), View.OnClickListener {

    lateinit var binding: ActivityCreateSignatureBinding
    /**
     * Created on the first save tap and scoped to this activity.
     */
    private val lazySignatureModel = lazy {
        ViewModelProvider(this)[QualeMexViewModel::class.java]
    }

    override fun onClick(v: View) {
        if (v == binding.close) {
            finish()
        } else if (v == binding.saveBtn) {
            lazySignatureModel.value.saveSignature(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts disabled so an empty pad cannot be saved; the OnSignedListener below turns it on.
        binding.saveBtn.isEnabled = false
        binding.close.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 2))
        // Save is enabled once something is drawn
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                binding.saveBtn.isEnabled = true
            }

            override fun onClear() {
                binding.saveBtn.isEnabled = false
            }
        })
    }
}
