package e3

import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.ui.pdfsearch.SearchActivity
import app.pdf.recent.PdfViewModel
import com.bumptech.glide.return__2

/** The search screen's lazy values: kind 0 its view model, any other kind the list/grid mode it was opened with. */
class SearchLazyInitializer(val activity: SearchActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ViewModelProvider(activity)[PdfViewModel::class.java]
        else -> activity.intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0)
    }
}
