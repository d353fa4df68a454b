package app.guide

import android.content.Intent
import app.pdf.miraclescan.ui.guide.GuideActivity
import app.pdf.miraclescan.ui.home.MainActivity
import com.tencent.mmkv.MMKV

class GuideCompletionAction(
    private val activity: GuideActivity,
    private val type: Int,
) : () -> Unit {
    /**
     * Type 0 dismisses the loading dialog and hands a type 1 action to the store's showAd.
     * Any other type clears a stored flag and proceeds to the main activity.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                activity.dismissLoadingDialog()
                activity.store.showAd(activity, activity.prefKey, GuideCompletionAction(activity, 1))
            }

            else -> {
                MMKV.defaultMMKV()!!.encode(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)
                val intent = Intent()
                intent.setClass(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }

        }
    }
}
