/*
 * Lazily supplies a value for WatermarkActivity chosen by type. Type 0 reads the PDFEntity
 * parcelable from the launching intent's extras, and any other type fetches a RecentViewModel.
 */
package u3

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.return__2

class WatermarkLazyFactory(
    private val activity: WatermarkActivity,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val w = WatermarkActivity.DEFAULT_INDEX
        return when (type) {
            // PDF entity passed in the intent extras
            0 -> activity.intent?.extras?.let { BundleCompat.getParcelable(it, return__2.instanceof__3(byteArrayOf(), byteArrayOf()), PDFEntity::class.java) }
            else -> {
                val c = activity
                // The activity's own store and factory are used, so repeated calls share one
                // RecentViewModel instance.
                ViewModelProvider(c.viewModelStore, c.defaultViewModelProviderFactory, c.defaultViewModelCreationExtras).get(RecentViewModel::class.java)
            }
        }
    }
}
