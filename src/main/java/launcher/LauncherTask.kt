package launcher

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import app.pdf.miraclescan.ads.open_ad.OpenAdSupportActivity
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import cache.PdfCacheManager
import cache.PdfCacheTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import startup.StartupInitializer
import startup.StartupState

// Type 0 starts the launch progress; any other type shows the open ad if it is ready, else moves on.
class LauncherTask(private val activity: LauncherActivity, private val type: Int) :
    Function0<Unit> {

    override fun invoke() {
        val a = activity
        when (type) {
            0 -> {
                if (a.isOnboardingDone.value as Boolean) {
                    val launched: AtomicBoolean = StartupState.launched
                    val applicationContext: Context = a.applicationContext
                    StartupInitializer.initialize(applicationContext)
                    val pdfCache = PdfCacheManager.pdfCache
                    val applicationContext1: Context = a.applicationContext
                    CoroutineScope(Dispatchers.Main).launch(
                        block = PdfCacheTask(applicationContext1, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                val k = a.progressBinding
                (k.progressBar as ProgressBar).visibility = 0
                val k1 = a.progressBinding
                (k1.progressBar as ProgressBar).isIndeterminate = false
                val k3 = a.progressBinding
                (k3.progressBar as ProgressBar).max = 233
                val callback = LauncherTask(a, 1)
                val k4 = a.progressBinding
                val max = (k4.progressBar as ProgressBar).max
                a.pendingJob = CoroutineScope(Dispatchers.Main).launch {
                    adLoad(a, max, callback)
                }
                return
            }

            else -> {
                if (a.getHelper().isAdAvailable()) {
                    val intent = Intent()
                    intent.setClass(a, OpenAdSupportActivity::class.java)
                    a.startActivityForResult(intent, 25040101)
                } else {
                    a.openNextScreen()
                }
                return
            }
        }
    }
}
