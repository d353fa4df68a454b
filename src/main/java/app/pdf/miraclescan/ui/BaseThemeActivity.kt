/*
 * Applies the main background color and dark icons to the status and navigation bars each time a
 * subclass starts.
 */
package app.pdf.miraclescan.ui

import app.pdf.miraclescan.R
import com.gyf.immersionbar.ImmersionBar

/**
 * 主题状态栏沉浸
 */
open class BaseThemeActivity : BaseActivity() {

    /**
     * Final, so subclasses cannot skip this.
     */
    final override fun onStart() {
        super.onStart()
        applyBarColors(R.color.color_main_bg)
    }


    fun applyBarColors(color: Int) {
        ImmersionBar.with(this, false)
            .statusBarView(findViewById(R.id.status_bar))
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .navigationBarColor(color)
            .navigationBarDarkIcon(true)
            .init()
    }

}
