/*
 * onActivityResult turns the paywall outcome into a result code, sets it and closes the activity.
 * bind checks that both required children exist before it builds a type 6 instance around the
 * root.
 */
package app.ui.reader

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.billing.Money
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.miraclescan.ui.vip.VipActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

// Shared implementation; [type] selects the role and [target] holds the object that role works on:
// 3 the paywall's result handler (target: MyPaywallActivity), 6 the binding of view_file_empty (target: its root).
class PaywallResultBinding(@JvmField val target: Any, @JvmField val type: Int) : PaywallResultHandler {

    val root: View
        get() = target as View

    /**
     * Cancelled maps to -100, Purchased to 200 after Money.onPurchased runs, and any other result
     * to -1.
     */
    public override fun onActivityResult(result: PaywallResult) {
        val activity: MyPaywallActivity = target as MyPaywallActivity
        val resultCode: Int = when {
            result is PaywallResult.Cancelled -> {
                -100
            }
            result is PaywallResult.Purchased -> {
                // If the activity is already finishing or destroyed, it returns without recording
                // the purchase, setting a result or calling finish.
                if (activity.isFinishing || activity.isDestroyed) return
                VipActivity.initialValue
                Money.onPurchased(activity)
                200
            }
            else -> {
                -1
            }
        }
        activity.setResult(resultCode)
        activity.finish()
    }

    companion object {
        @JvmStatic
        public fun bind(view: View): PaywallResultBinding {
            // The children are checked in order, and viewID keeps the last id looked up. If the
            // first child is found but the second is missing, the exception names empty_icon.
            var viewID: Int = R.id.empty_describe
            if (ViewBindings.findChildViewById<View>(view, viewID) as AppCompatTextView? != null) {
                viewID = R.id.empty_icon
                if (ViewBindings.findChildViewById<View>(view, viewID) as AppCompatImageView? != null) return PaywallResultBinding(view as ConstraintLayout, 6)
            }
            val resourceName: String = view.resources.getResourceName(viewID)
            // The exception message ends with the resource name of the first missing child.
            throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
        }
    }
}
