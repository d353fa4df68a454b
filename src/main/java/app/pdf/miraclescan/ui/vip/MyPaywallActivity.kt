/*
 * Opens the RevenueCat paywall as soon as the activity is created; a PaywallResultBinding built
 * from this activity is handed to the launcher as its result handler.
 */
package app.pdf.miraclescan.ui.vip

import android.os.Bundle
import app.pdf.miraclescan.ui.BaseActivity
import app.ui.reader.PaywallResultBinding
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher

class MyPaywallActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaywallActivityLauncher(this, PaywallResultBinding(this, 3))
            .launch()
    }

}
