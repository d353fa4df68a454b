package preview

import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.recent.RecentViewModel

// kind 0 closes the activity with its result, 1 reads the id extra, any other kind yields the view model
class PreviewActivityProvider(
    val activity: PreviewPdfActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.setResult(activity.pageIndex)
                activity.finish()
            }
            1 -> activity.intent.getLongExtra(
                com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                0
            )
            else -> ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[RecentViewModel::class]
        }
    }
}
