package startup

import android.app.Activity

/** Runs the launch steps of the splash screen. */
object StartupFlow {
    @JvmStatic
    fun start(activity: Activity, task: () -> Unit) {
        task()
    }
}
