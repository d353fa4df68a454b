package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.pdf.miraclescan.ui.watermark.WatermarkActivity

/** The app's text watcher (moved into this package): kind 1 puts the typed text on the watermark preview. */
class X_2(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (target as WatermarkActivity).binding.watermarkView.value = s?.toString() ?: ""
    }
}
