package app.scan.analysis

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.ui.SelectionBaseFragment
import billing.TaskExecutor
import com.revenuecat.purchases.models.StoreProduct

/**
 * Callbacks of the subscription state; [kind] selects the one that runs.
 * Kinds 0 (camera screen) and 1 (main screen): a button of the daily subscription offer; 4 buys the offered
 * product [extra] through the billing helper [owner], 5 opens the paywall screen, 3 only closes.
 * Kind 2: a tab's action, run with the state while the tab is still attached to its screen.
 */
class PaywallCallback(val owner: Any, val kind: Int, val target: Any, val extra: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> {
                val activity = target as Activity
                when (value as Int) {
                    4 -> (owner as TaskExecutor).purchase(activity, extra as StoreProduct)
                    5 -> activity.startActivity(Intent().setClass(activity, MyPaywallActivity::class.java))
                }
            }
            2 -> {
                val fragment = target as SelectionBaseFragment
                @Suppress("UNCHECKED_CAST")
                if (fragment.isAdded) (extra as (Boolean) -> Unit).invoke(value as Boolean)
            }
        }
    }
}
