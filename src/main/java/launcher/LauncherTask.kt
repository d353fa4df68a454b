/*
 * Runs one of the launcher's two stages when invoked. The first stage sets up the progress bar and
 * starts polling. That polling ends by invoking a second-stage task on the main thread. The second
 * stage either opens the open-ad activity for a result or goes straight to the next screen. The
 * polling job is kept on the activity as pendingJob.
 */
package launcher

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import app.pdf.io.ImportAssetPdfLambda
import app.pdf.io.MyAppInitializer
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ads.open_ad.OpenAdSupportActivity
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Type 0 starts the launch progress; any other type shows the open ad if it is ready, else moves on.
class LauncherTask(private val activity: LauncherActivity, private val type: Int) :
    Function0<Unit> {

    override fun invoke() {
        val a = activity
        when (type) {
            0 -> {
                // Initialization, ad loading and the asset PDF import run only after onboarding,
                // but the progress bar is shown either way.
                if (a.isOnboardingDone.value as Boolean) {
                    val applicationContext: Context = a.applicationContext
                    MyAppInitializer(applicationContext).initialize()
                    (applicationContext as MyApplication).activityCallbacks.loadAd(applicationContext)
                    val applicationContext1: Context = a.applicationContext
                    CoroutineScope(Dispatchers.Main).launch {
                        ImportAssetPdfLambda(applicationContext1)
                    }
                }
                val k = a.progressBinding
                (k.progressBar as ProgressBar).visibility = 0
                val k1 = a.progressBinding
                (k1.progressBar as ProgressBar).isIndeterminate = false
                val k3 = a.progressBinding
                (k3.progressBar as ProgressBar).max = 233
                // This type 1 task is what adLoad invokes once polling stops.
                val callback = LauncherTask(a, 1)
                val k4 = a.progressBinding
                val max = (k4.progressBar as ProgressBar).max
                a.pendingJob = CoroutineScope(Dispatchers.Main).launch {
                    adLoad(a, max, callback)
                }
                return
            }

            else -> {
                // Every type other than 0 lands here, including the callback created above.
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
