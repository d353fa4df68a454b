/*
 * Holds deferred work for the recent-images screen. Kind 0 returns that screen's
 * RecentImageViewModel from its ViewModelStore, creating it through the default factory on first
 * use. Any other kind finishes the activity and returns Unit.
 */
package listeners

import app.pdf.miraclescan.ui.image.RecentImageActivity
import androidx.lifecycle.ViewModelProvider
import recent.RecentImageViewModel

/**
 * Deferred action for [RecentImageActivity]: kind 0 creates the screen's view model,
 * any other kind closes the activity.
 */
class ViewModelInitializer(
    @JvmField val activity: RecentImageActivity,
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val loader = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )
            val modelClass = RecentImageViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches ViewModelProvider's default key for this class, so every lookup
            // returns the same stored instance.
            loader.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                modelClass
            ) as RecentImageViewModel
        }
        else -> {
            activity.finish()
            Unit
        }
    }
}
