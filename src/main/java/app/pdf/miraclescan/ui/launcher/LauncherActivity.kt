/*
 * Shows a layout with an indeterminate progress bar tinted in the main red colour, then moves to
 * the next screen. onCreate checks that each expected view exists, keeps the progress bar in an
 * ImageHolder and hands a LambdaDispatcher to runWhenAppReady. openNextScreen picks the
 * destination from the lazy isOnboardingDone value and finishes this activity. It is also reached
 * from onActivityResult when request 25040101 returns RESULT_OK. Any pendingJob is cancelled when
 * the activity is destroyed.
 */
package app.pdf.miraclescan.ui.launcher

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.home.MainActivity
import holders.ImageHolder
import app.sqlite.LazyProvider
import app.ai.map.LambdaDispatcher
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Job
import views.ViewFinder

class LauncherActivity : BaseThemeActivity() {

    /**
     * Computed once, on the first read of value in openNextScreen, from LazyProvider(4); that read
     * casts the result to Boolean.
     */
    val isOnboardingDone = lazy(LazyProvider(4))
    var pendingJob: Job? = null
    lateinit var progressBinding: ImageHolder

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and so are results other than RESULT_OK such as a
        // cancel, so the activity stays open.
        if (requestCode == 25040101) {
            if (resultCode == Activity.RESULT_OK) {
                openNextScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_launcher, null, false)
        // Every view of the layout must be present; the id of a missing one ends up in the exception below
        var id = R.id.app_icon
        if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) != null) {
            id = R.id.app_name
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) != null) {
                id = R.id.center_line
                if ((ViewBindings.findChildViewById<View>(view, id) as Space?) != null) {
                    id = R.id.progress_bar
                    val bar = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
                    if (bar != null) {
                        val root = view as ConstraintLayout
                        progressBinding = ImageHolder().also {
                            it.progressBar = bar
                        }
                        setContentView(root)
                        (progressBinding.progressBar as ProgressBar).indeterminateTintList =
                            ColorStateList.valueOf(getColor(R.color.color_main_red))
                        (progressBinding.progressBar as ProgressBar).isIndeterminate = true

                        // The return keeps a fully bound layout from reaching the exception below.
                        runWhenAppReady(LambdaDispatcher(this, 5))
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName,
        )
    }

    fun openNextScreen() {
        // A true value goes through ViewFinder.launch with true; a false value starts MainActivity
        // with an explicit intent.
        if (isOnboardingDone.value as Boolean) {
            ViewFinder.launch(this, true)
        } else {
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
        }
        // Runs after either branch, so this activity is removed and back does not return to it.
        finish()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a job still pending when the activity goes away does
        // not keep running; a null job means there is nothing to cancel.
        pendingJob?.cancel(null)
        super.onDestroy()
    }

    companion object {
        const val defaultCode = 0
    }
}
