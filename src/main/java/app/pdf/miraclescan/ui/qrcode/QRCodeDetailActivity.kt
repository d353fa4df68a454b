/*
 * Displays the text of a scanned barcode and lets the user copy, share or open it. start packs the
 * barcode's raw value and value type into the "content" and "type" extras, and the lazy fields
 * read them back. onCreate shows the text and reveals the open button only for type 8. Each icon
 * click then hands the same content to ShareHelper.
 */
package app.pdf.miraclescan.ui.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.ActivityQrcodeDetailBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.io.ShareHelper
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The type Qr code detail activity.
 */
class QRCodeDetailActivity : BaseThemeActivity(), View.OnClickListener {

    /**
     * Null when the extra is absent or the barcode had no raw value.
     */
    private val content: String? by lazy { intent.getStringExtra("content") }
    /**
     * Despite its name, this holds the value type from the "type" extra; a missing extra gives 0,
     * which hides the open button.
     */
    private val codeLength: Int by lazy { intent.getIntExtra("type", 0) }

    private lateinit var binding: ActivityQrcodeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(this)
        binding.copyIcon.setOnClickListener(this)
        binding.shareIcon.setOnClickListener(this)
        binding.open.setOnClickListener(this)

        binding.content.text = content
        if (codeLength == 8) {
            // 根据字符串类型展示按钮
            binding.open.visibility = View.VISIBLE
        } else {
            binding.open.visibility = View.GONE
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
        } else {
            if (view == binding.copyIcon) {
                // 复制
                ShareHelper.copyToClipboard(this, content!!)
                showToast(R.string.copy_successfully)
            } else if (view == binding.shareIcon) {
                // 分享
                ShareHelper.shareText(this, content!!)
            } else if (view == binding.open) {
                ShareHelper.openUrl(this, content!!)
            }
        }
    }

    companion object {

        const val INITIAL_VALUE = 0

        // Shows the text of a scanned code; its value type tells whether it can be opened as a link.
        @JvmStatic
        fun start(activity: Activity, barcode: Barcode) {
            val intent = Intent(activity, QRCodeDetailActivity::class.java)
            // These keys must match the ones the lazy fields read back in the new activity.
            intent.putExtra("content", barcode.rawValue)
            intent.putExtra("type", barcode.valueType)
            activity.startActivity(intent)
        }
    }
}
