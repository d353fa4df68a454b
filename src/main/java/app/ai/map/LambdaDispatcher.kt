/*
 * Serves as a one-argument callback that runs one screen action chosen by kind, after casting the
 * stored target, and usually the argument, to that kind's types. Branches cover the image picker's
 * ad-or-paywall choice, barcode picking, string collecting, the VIP banner, launcher startup,
 * collection and map element text, paywall routing and signature selection. Kinds 4, 13 and 14
 * return a value and the rest return Unit; any number without a branch, such as 6 or 15, reaches
 * the VIP screen handler.
 */
package app.ai.map

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.ads3.RewardedAdManager
import app.barcode.scan.BarcodeResultCallback
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import app.pdf.miraclescan.ui.result.ResultActivity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.miraclescan.ui.vip.VipActivity
import app.pdf.ui.FragmentClickListener
import app.pdf.ui.World
import app.ui.binding.ContainerBinding
import app.ui.binding.TitleIconBinding
import com.bumptech.glide.return__2
import com.google.mlkit.vision.barcode.common.Barcode
import com.tencent.mmkv.MMKV
import app.pdf.io.ShareHelper
import launcher.LauncherTask
import signature.SelectionHolder
import startup.StartupFlow

// kind selects which captured callback runs for the given argument
class LambdaDispatcher(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Kinds 3, 4 and 17 ignore the argument and kind 13 takes any value, null included; every
     * other branch casts it, so null or a wrong type throws there.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> { val activity = target as AskAiSelectImagesActivity
                val choice = p0 as Int
                // Choice 0 loads a rewarded ad behind a loading dialog and reports to
                // ActionDispatcher kind 0; choice 1 opens the paywall with request code 24110101;
                // other numbers do nothing.
                if (choice != 0) {
                    if (choice == 1) {
                        activity.startActivityForResult(
                            Intent().setClass(activity, MyPaywallActivity::class.java),
                            24110101
                        )
                    }
                } else {
                    activity.showLoadingDialog()
                    val manager = activity.taskRunner
                    RewardedAdManager.load(
                        activity,
                        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                        ActionDispatcher(0, activity, manager)
                    )
                }
                Unit
            }
            1 -> { val list = p0 as List<Barcode>
                // the last barcode that carries a non-blank value wins
                (target as BarcodeResultCallback).invoke(list.lastOrNull { !it.rawValue.isNullOrBlank() })
                Unit
            }
            // Appends each string, keeping duplicates in arrival order.
            2 -> { (target as java.util.ArrayList<String>).add(p0 as String)
                Unit
            }
            3 -> { val fragment = target as World
                // Clearing the container first means a repeated call replaces the banner instead
                // of stacking a second one.
                if (!fragment.isDetached) {
                    (fragment.binding.vipFl as FrameLayout).removeAllViews()
                    val isVip = MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    // True shows the banner with the formatted expiry date, its title and icon
                    // routed to FragmentClickListener kind 0; false shows the other binding,
                    // routed to kind 1.
                    if (isVip) {
                        val vipIb = fragment.primaryLazy.value as TitleIconBinding
                        (fragment.binding.vipFl as FrameLayout).addView(vipIb.root)
                        val expired = MMKV.defaultMMKV().decodeLong(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                        val expiredFormatStr = fragment.getString(R.string.valid)
                        vipIb.title.text = String.format(expiredFormatStr, ShareHelper.formatDate(expired))
                        val l = FragmentClickListener(fragment, 0)
                        vipIb.title.setOnClickListener(l)
                        vipIb.icon.setOnClickListener(l)
                    } else {
                        val freeIb = fragment.secondaryLazy.value as ContainerBinding
                        (fragment.binding.vipFl as FrameLayout).addView(freeIb.root)
                        freeIb.content.setOnClickListener(FragmentClickListener(fragment, 1))
                    }
                }
                Unit
            }
            // Returns the stored function's result unchanged.
            4 -> { (target as () -> Any?).invoke()
            }
            5 -> { val isFirst = p0 as Boolean
                val contextActivity = target as LauncherActivity
                // True goes straight to the next screen; false starts StartupFlow with
                // LauncherTask kind 0 instead.
                if (isFirst) {
                    contextActivity.openNextScreen()
                } else {
                    StartupFlow.start(contextActivity, LauncherTask(contextActivity, 0))
                }
                Unit
            }
            // A collection containing itself would recurse forever in toString, so that element
            // prints as (this Collection).
            13 -> { if (p0 === target) "(this Collection)" else p0.toString()
            }
            // Key and value are checked separately, so key 1 mapped to the map itself renders
            // 1=(this Map).
            14 -> { val (key, value) = p0 as Map.Entry<*, *>
                val self = target
                "${if (key === self) "(this Map)" else key}=${if (value === self) "(this Map)" else value}"
            }
            16 -> { val isVip = p0 as Boolean
                val contextActivity = target as ResultActivity
                // False opens the paywall for a result with request code 0; true opens the VIP
                // screen without awaiting a result.
                if (isVip.not()) {
                    contextActivity.startActivityForResult(Intent().setClass(contextActivity, MyPaywallActivity::class.java), 0)
                } else {
                    contextActivity.startActivity(Intent().setClass(contextActivity, VipActivity::class.java))
                }
                Unit
            }
            17 -> { val activity = target as SignatureActivity
                activity.updateColorSelection(); activity.updateSignatureSelection()
                Unit
            }
            18 -> { val view = p0 as View
                (target as SelectionHolder).let {
                    // Keeps one selected view: the old one is deselected before the new one is
                    // stored and marked, so clicking the same view again leaves it selected.
                    it.selectedView?.isSelected = false
                    it.selectedView = view; view.isSelected = true }
                Unit
            }
            else -> { val isVip = p0 as Boolean
                val contextActivity = target as VipActivity
                // True shows the expiry text only for a positive stored time, then toasts the day
                // count; false closes the screen.
                if (isVip) {
                    val expired =
                        MMKV.defaultMMKV().decodeLong(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    if (expired > 0) (contextActivity.binding.expiryText as AppCompatTextView).text =
                        String.format(
                            contextActivity.getString(R.string.valid), ShareHelper.formatDate(expired)
                        )
                    // Whole days by integer division, e.g. a 172,800,000 ms gap gives 2.
                    val cycleDay =
                        (System.currentTimeMillis() - expired) / 1000 / 3600 / 24
                    Toast.makeText(
                        contextActivity,
                        String.format(contextActivity.getString(R.string.vip_top_title_cycle), "$cycleDay day"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    contextActivity.finish()
                }
                Unit
            }
        }
    }
}
