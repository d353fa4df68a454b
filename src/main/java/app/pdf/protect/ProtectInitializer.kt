/*
 * Lazily supplies one of two values to a ProtectActivity, chosen by index. Index 0 reads a
 * PDFEntity parcelable from the launching intent's extras. Any other index returns the
 * activity-scoped RecentViewModel through ViewModelProvider.
 */
package app.pdf.protect

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.protect.ProtectActivity
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.return__2

class ProtectInitializer(
    private val activity: ProtectActivity, private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Returns null when the activity has no intent or the intent has no extras, so
                // callers must handle a missing entity.
                if (activity.intent != null && activity.intent.extras != null) {
                    val extras = activity.intent.extras!!
                    BundleCompat.getParcelable(
                        extras,
                        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                        PDFEntity::class.java
                    ) as PDFEntity?
                } else {
                    null
                }
            }

            else -> {
                val modelClass = RecentViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key has the same form as ViewModelProvider's default key, so repeated calls
                // return the instance already held in the activity's ViewModelStore instead of
                // creating a new one.
                ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )["androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass]
            }
        }
    }
}
