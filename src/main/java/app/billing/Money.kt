package app.billing

import android.app.Activity
import app.pdf.miraclescan.MyApplication
import callback.TaskCallback

/** After a purchase on the paywall: the subscription state is asked again and kept. */
object Money {
    @JvmStatic
    fun onPurchased(activity: Activity) {
        (activity.application as MyApplication).billingHelper.initialize(activity, TaskCallback(6))
    }
}
