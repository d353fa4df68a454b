/*
 * Serves as a lazy initializer for SelectPdfActivity, returning either a PdfViewModel or an intent
 * extra depending on mode. The safe cast turns a missing or non-SelectTypeEnum extra into null.
 */
package app.pdf.select

import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.ui.select.SelectPdfActivity
import app.pdf.miraclescan.ui.select.SelectTypeEnum
import app.pdf.recent.PdfViewModel
import com.bumptech.glide.return__2

class SelectPdfLazyFactory(
    @JvmField val activity: SelectPdfActivity,
    @JvmField val mode: Int
) : () -> Any? {

    // Mode 0 provides the view model; any other mode reads the select type from the intent
    override fun invoke(): Any? = when (mode) {
        // The provider uses the activity's own store, factory and creation extras, so it returns
        // the same PdfViewModel for as long as that store lives.
        0 -> ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        ).get(PdfViewModel::class)
        else -> activity.intent.getSerializableExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as? SelectTypeEnum
    }
}
