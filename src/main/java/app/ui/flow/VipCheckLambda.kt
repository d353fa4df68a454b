/*
 * Handles VIP-check results for a BaseVipFunctionCheckActivity, where caseIndex decides the
 * argument's type: Boolean in case 0 and for any index outside 0..1, and Int in case 1. Case 2
 * closes the loading dialog, and for a non-VIP user it shows a free-subscription dialog whose
 * choice comes back through case 1. Case 1 loads a rewarded ad or opens MyPaywallActivity. Case 0
 * calls onVipAllowed or opens the paywall.
 */
package app.ui.flow

import android.content.Intent
import app.ads3.RewardedAdManager
import app.ai.map.ActionDispatcher
import app.dialog.DialogFactory
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2

/** Callbacks for [BaseVipFunctionCheckActivity]; [caseIndex] selects the handler. */
class VipCheckLambda(val activity: BaseVipFunctionCheckActivity, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(isVip: Any?) {
        with(activity) {
            when (caseIndex) {
                // Any caseIndex other than 0 or 1 lands here, including the 2 passed by
                // VipCheckCoroutine. The argument must be a Boolean or the cast throws.
                !in 0..1 -> {
                    val isVip = isVip as Boolean
                    dismissLoadingDialog()
                    if (!isVip) {
                        this.dismissLoadingDialog()
                        loadingDialog = DialogFactory.showFreeSubDialog(this, R.string.dialog_sub_describe, true, VipCheckLambda(this, 1))
                        loadingDialog!!.show()
                    }
                }

                1 -> {
                    // Here the argument is the free-subscription dialog's choice: 0 loads a
                    // rewarded ad, 1 opens the paywall, and any other value does nothing.
                    val op = isVip as Int
                    if (op == 0) {
                        showLoadingDialog()
                        val adManager: RewardedAdManager = taskRunner
                        val decoded = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                        RewardedAdManager.load(this,
                                decoded, ActionDispatcher(7, this, adManager))
                    } else if (op == 1) {
                        val intent1 = Intent()
                        intent1.setClass(this, MyPaywallActivity::class.java)
                        startActivityForResult(intent1, 24110101)
                    }
                }

                else -> {
                    val isVip = isVip as Boolean
                    if (isVip || extends__2.catch__3()) {
                        onVipAllowed()
                    } else {
                        val intent1 = Intent()
                        intent1.setClass(this, MyPaywallActivity::class.java)
                        startActivityForResult(intent1, 24110101)
                    }
                }
            }
        }
    }
}
