/*
 * Result screen with two actions. Home hands the stored id to PictureNavigator with -1 as the
 * second argument and then closes. viewFile and the back key both just close this activity.
 */
package app.pdf.miraclescan.ui.picture

import bindings.ActivityPictureResultBinding
import android.os.Bundle
import android.view.View
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import navigation.PictureNavigator

class PictureResultActivity : BaseActivity(), View.OnClickListener {

  private lateinit var binding: ActivityPictureResultBinding

  /**
   * Defaults to -1 when the launching intent carries no id.
   */
  private val extraId: Long by lazy {
    intent.getLongExtra(PictureNavigator.EXTRA_ID, -1)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPictureResultBinding.inflate(layoutInflater)
    setContentView(binding.root)
    ImmersionBar.with(this, false).run {
      statusBarView(binding.statusBar)
      statusBarColor(R.color.color_main_red)
      statusBarDarkFont(false)
      navigationBarColor(R.color.color_main_red)
      navigationBarDarkIcon(false)
      init()
    }
    binding.home.setOnClickListener(this)
    binding.viewFile.setOnClickListener(this)
  }

  override fun onBackPressed() {
    finish()
  }

  override fun onClick(view: View) {
    // when compares the clicked view with each bound view, and clicks from any other view are
    // ignored.
    when (view) {
      binding.home -> {
        PictureNavigator.start(this, extraId, -1)
        finish()
      }

      binding.viewFile -> {
        finish()
      }
    }
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
