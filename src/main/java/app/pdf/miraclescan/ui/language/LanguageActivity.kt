/*
 * Shows a list of languages built from two parallel resource arrays (display names and codes),
 * with the saved language, or the device language when none is saved, moved to the top and
 * preselected. Each tapped row updates selectedLanguage. The next button writes the choice to MMKV
 * and updates the application's localeCallbacks. On first launch the screen loads a native ad and
 * then opens GuideActivity; otherwise it closes the task and restarts LauncherActivity in a new
 * one.
 */
package app.pdf.miraclescan.ui.language

import adapters.LanguageAdapter
import app.pdf.io.AnalyticsHolder
import databinding.ActivityLanguageBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.guide.GuideActivity
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.launch
import language.LanguageNativeAdLoader

class LanguageActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(context: Context, firstLaunch: Boolean) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra(SettingsProvider.IntentKeys.FIRST_LAUNCH, firstLaunch)
            context.startActivity(intent)
        }
    }

    /**
     * When the extra is missing, this defaults to true, so an intent built without start() behaves
     * as a first launch.
     */
    val firstLaunch: Boolean by lazy { intent.getBooleanExtra(SettingsProvider.IntentKeys.FIRST_LAUNCH, true) }
    lateinit var binding: ActivityLanguageBinding
    var selectedLanguage: String? = null
    var isEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val languageNames = resources.getStringArray(R.array.language_names)
        val languageValues = resources.getStringArray(R.array.language_values)
        // A blank result falls back to the device locale's language code, for example "en".
        val savedLang = extends__2.while__3()
            .ifBlank { Locale.getDefault().language }
        // This gives -1 when the code is not in language_values, and in that case no row is moved.
        val savedIdx = languageValues.indexOfFirst { it == savedLang }

        // names and values must stay index-aligned, so every move below is applied to both lists
        // at the same index.
        val names = languageNames.toMutableList() as ArrayList<String>
        val values = languageValues.toMutableList() as ArrayList<String>
        // Move the current language to the top of the list
        if (savedIdx > 0) {
            val savedName = names[savedIdx]
            val savedValue = values[savedIdx]
            names.removeAt(savedIdx)
            values.removeAt(savedIdx)
            names.add(0, savedName)
            values.add(0, savedValue)
        }
        // Preselects the top row, which is the saved language when it was found and otherwise the
        // first resource entry.
        selectedLanguage = values[DEFAULT_INDEX]

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LanguageAdapter(this, names, firstLaunch)
        // The position indexes the reordered values, which match the order of the names given to
        // the adapter.
        adapter.onItemClick = { position -> selectedLanguage = values[position] }
        binding.recyclerView.adapter = adapter
        binding.back.visibility = if (this.firstLaunch) View.INVISIBLE else View.VISIBLE
        binding.nextBtn.visibility = if (this.firstLaunch) View.INVISIBLE else View.VISIBLE
        binding.back.setOnClickListener(this)
        binding.nextBtn.setOnClickListener(this)
        loadNativeAd()

    }

    /**
     * The ad appears only on first launch. On later visits its container is hidden and takes no
     * space.
     */
    private fun loadNativeAd() {
        if (!firstLaunch) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        lifecycleScope.launch {
            LanguageNativeAdLoader(this@LanguageActivity)
        }
    }

    override fun onClick(v: View?) {

        when (v) {
            binding.back -> {
                finish()
            }

            binding.nextBtn -> {
                // The choice is written to MMKV before localeCallbacks.languageCode is refreshed
                // from extends__2.while__3(). A null selectedLanguage is passed through as is.
                MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), selectedLanguage)
                (application as MyApplication).localeCallbacks.languageCode = extends__2.while__3()

                if (this.firstLaunch) {
                    AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val intent = Intent().apply {
                        setClass(this@LanguageActivity, GuideActivity::class.java)
                    }
                    startActivity(intent)
                    // Finishing here keeps the back button from returning to the picker after the
                    // guide opens.
                    finish()
                } else {
                    // finishAffinity closes this task's activities. The launcher then needs
                    // FLAG_ACTIVITY_NEW_TASK so that it starts in a fresh task.
                    finishAffinity()
                    try {
                        LauncherActivity::class.java
                            .let { targetClass ->
                                Intent().apply {
                                    component = android.content.ComponentName(this@LanguageActivity, targetClass)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }.also { intent ->
                                startActivity(intent)
                                (applicationContext as MyApplication).activityCallbacks.setSkipActivity(this@LanguageActivity)
                            }
                    } catch (_: ClassNotFoundException) {
                    }
                }
            }
        }
    }

}
