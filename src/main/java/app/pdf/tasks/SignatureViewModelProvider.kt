/*
 * Supplies, by mode, either the PDFEntity passed in the launching intent's extras or one of three
 * view models scoped to the activity. Mode 0 returns null when the intent or its extras are
 * missing. Modes 1, 2 and any other value fetch QualeMexViewModel, PdfViewModel or RecentViewModel
 * from the activity's view model store, so repeated calls get the same instance.
 */
package app.pdf.tasks

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.return__2
import qualemex.QualeMexViewModel

class SignatureViewModelProvider(
    private val activity: SignatureActivity, private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val defaultIndex = SignatureActivity.defaultIndex
        return when (mode) {
            // The extras key comes from return__2.instanceof__3. If no parcelable is stored under
            // it, BundleCompat.getParcelable also yields null.
            0 -> if (activity.intent == null || activity.intent.extras == null) null else BundleCompat.getParcelable(
                activity.intent.extras!!, return__2.instanceof__3(byteArrayOf(), byteArrayOf()), PDFEntity::class.java
            )

            1 -> ViewModelProvider(
                activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
            )[QualeMexViewModel::class.java]

            2 -> ViewModelProvider(
                activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
            )[PdfViewModel::class.java]

            else -> ViewModelProvider(
                activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
            )[RecentViewModel::class.java]
        }
    }
}
