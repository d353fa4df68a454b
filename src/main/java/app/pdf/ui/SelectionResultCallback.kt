/*
 * Handles boolean or product-list results for HomeFragment, branching on the kind fixed at
 * construction. Kind 1 either refreshes the VIP UI at once or queries products with a new kind 2
 * callback. That callback's list result then reaches updateVipUi, so kinds 1 and 2 chain together.
 */
package app.pdf.ui

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.miraclescan.ui.vip.VipActivity
import com.bumptech.glide.extends__2
import com.revenuecat.purchases.models.StoreProduct

// kind 0: open paywall or VIP screen, 1: refresh VIP state or load products, else: products loaded
class SelectionResultCallback(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Boolean here; any other type makes the cast throw.
                if (!(value as Boolean)) {
                    val defaultValue = MyPaywallActivity.defaultValue
                    val requireActivity = fragment.requireActivity()
                    extends__2.l(requireActivity, 0)
                } else {
                    val initialValue = VipActivity.initialValue
                    val requireContext = fragment.requireContext()
                    VipActivity.start(requireContext)
                }
            }
            1 -> {
                if (value as Boolean) {
                    fragment.updateVipUi(null)
                } else {
                    // Assumes the application object is MyApplication; the cast fails otherwise.
                    val billingHelper = (fragment.requireContext().getApplicationContext() as MyApplication).billingHelper
                    billingHelper.queryAllAvailableProducts(SelectionResultCallback(fragment, 2))
                }
            }
            else -> {
                // The cast is unchecked, so element types are not verified until the items are
                // used.
                @Suppress("UNCHECKED_CAST")
                fragment.updateVipUi(value as List<StoreProduct>)
            }
        }
    }
}
