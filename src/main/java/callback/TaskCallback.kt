package callback

import com.bumptech.glide.return__2
import com.revenuecat.purchases.EntitlementInfo
import com.tencent.mmkv.MMKV

/** Callbacks the application hands to its helpers at start; [kind] selects the one that runs. */
class TaskCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The subscription state is known: the VIP flag and its expiry are kept for the screens
            6 -> {
                val entitlement = value as EntitlementInfo?
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), entitlement != null)
                mmkv.encode(
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                    entitlement?.expirationDate?.time ?: 0L
                )
            }
        }
    }
}
