/*
 * Shows a waiting screen with two counter-rotating spinners while a job passed in the launching
 * intent runs. Extras are read lazily on first use. onCreate checks the image path list before
 * anything else and closes the screen if that list is absent or empty.
 */
package app.pdf.miraclescan.ui.picture

import databinding.ActivityPictureConvertingBinding
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class PictureConvertingActivity : BaseActivity() {

  private lateinit var binding: ActivityPictureConvertingBinding

  /**
   * The safe cast yields null when the extra is missing or is not an ArrayList.
   */
  private val imagePaths: ArrayList<String>? by lazy {
    intent.getSerializableExtra(EXTRA_IMAGE_PATHS) as? ArrayList<String>
  }
  private val pageCounter: Int by lazy {
    intent.getIntExtra(EXTRA_PAGE_COUNTER, -1)
  }
  private val replaceExist: Boolean by lazy {
    intent.getBooleanExtra(EXTRA_REPLACE_EXIST, false)
  }
  /**
   * Falls back to an empty lambda, so a missing extra makes the launch below a no-op.
   */
  private val conversionJob: (() -> Unit) by lazy {
    intent.getSerializableExtra(EXTRA_CONVERSION_JOB) as? (() -> Unit) ?: {}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPictureConvertingBinding.inflate(layoutInflater)
    setContentView(binding.root)
    if (imagePaths.isNullOrEmpty()) {
      showToast(R.string.error);
      // finish() returns Unit, so this line closes the activity and leaves onCreate before the
      // spinners or the job start.
      return finish()
    }
    ImmersionBar.with(this, false).run {
      statusBarView(binding.statusBar)
      statusBarColor(R.color.color_main_red)
      statusBarDarkFont(false)
      navigationBarColor(R.color.color_main_red)
      navigationBarDarkIcon(false)
      init()
    }
    // Turns from 359 to 0 degrees about its own centre, so it spins counter-clockwise once every 2
    // s at constant speed, forever; the second spinner turns the other way once every 3 s.
    val animator1 =
      RotateAnimation(359f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
    animator1.duration = 2000L
    animator1.repeatCount = Animation.INFINITE
    animator1.interpolator = LinearInterpolator()
    animator1.repeatMode = Animation.RESTART
    binding.animation1.startAnimation(animator1)

    val animator2 =
      RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
    animator2.duration = 3000L
    animator2.repeatCount = Animation.INFINITE
    animator2.interpolator = LinearInterpolator()
    animator2.repeatMode = Animation.RESTART
    binding.animation2.startAnimation(animator2)
    // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed, but
    // a non-suspending lambda runs to its end once it has started.
    lifecycleScope.launch {
      conversionJob.invoke()
    }
  }

  // Back navigation is ignored on this screen.
  override fun onBackPressed() {
  }

  companion object {
    private const val EXTRA_IMAGE_PATHS: String = "image_paths"
    private const val EXTRA_PAGE_COUNTER: String = "page_counter"
    private const val EXTRA_REPLACE_EXIST: String = "replace_exist"
    private const val EXTRA_CONVERSION_JOB: String = "conversion_job"
  }
}
