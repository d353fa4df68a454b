/*
 * Keeps a language code set from outside and applies it as each activity is created, changing the
 * default locale and that activity's resource configuration; a null or blank code changes nothing,
 * and the other lifecycle callbacks do nothing.
 */
package language

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

// Applies the chosen language to each activity as it is created.
class LocaleLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Read at each activity creation, so a new value affects only activities created after it is
     * set.
     */
    var languageCode: String? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val lang = languageCode
        if (!lang.isNullOrBlank()) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config: Configuration = activity.resources.configuration
            config.setLocale(locale)
            config.setLocales(LocaleList(locale))
            // Layout direction follows the locale, so right-to-left languages mirror the layout.
            config.setLayoutDirection(locale)
            activity.createConfigurationContext(config)
            // Updating the activity's own resources makes strings it loads afterwards use the new
            // locale.
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
