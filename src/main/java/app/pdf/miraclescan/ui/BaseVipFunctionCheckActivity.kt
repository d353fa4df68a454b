/*
 * Base for VIP-gated screens; subclasses implement onVipAllowed, and a result for request code
 * 24110101 launches VipCheckCoroutine in the lifecycle scope.
 */
package app.pdf.miraclescan.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.flow.VipCheckCoroutine
import kotlinx.coroutines.launch

/**
 * 需要VIP的页面
 */
abstract class BaseVipFunctionCheckActivity : BaseThemeActivity() {

    companion object {
        const val NO_VALUE3 = 0
    }

    abstract fun onVipAllowed()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes get only the default handling.
        if (requestCode == 24110101) {
            lifecycleScope.launch {
                VipCheckCoroutine(this@BaseVipFunctionCheckActivity)
            }
        }
    }

}
