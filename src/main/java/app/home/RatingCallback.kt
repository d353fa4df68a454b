/*
 * Handles a result for a MainActivity, with the branch chosen by mode. Mode 0 takes a Boolean and,
 * when it is false, hands an ActionDispatcher built from 3, the activity and the application's
 * billingHelper to BillingHelper.execute. Any other mode takes a Float rating and writes to the
 * default MMKV store. It then either opens the app's Google Play page for the top rating or shows
 * a thank-you toast and logs the rating.
 */
package app.home

import app.ai.map.ActionDispatcher
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.pdf.io.AnalyticsHolder
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.home.MainActivity
import billing.BillingHelper
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV

class RatingCallback(
    val activity: MainActivity,
    val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        with(activity) {
            when (mode) {
                0 -> {
                    // Throws ClassCastException if the argument is not a Boolean; true does
                    // nothing.
                    obj as Boolean
                    if (!obj) {
                        application.let { it as MyApplication }.apply {
                            BillingHelper.execute(
                                ActionDispatcher(
                                    3,
                                    this@with,
                                    billingHelper,
                                ),
                            )
                        }
                    }
                }

                else -> {
                    obj as Float
                    // -1 means the rating was dismissed
                    if (obj.toDouble() == -1.0) {
                        // The stored int is read with a default of 0 and written back one higher,
                        // so the first dismissal stores 1; the current time is written under a
                        // second key.
                        MMKV.defaultMMKV().encode(
                            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                            MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0) + 1,
                        )
                        MMKV.defaultMMKV().encode(
                            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                            System.currentTimeMillis(),
                        )
                    } else {
                        // A real rating, whatever its value, first stores -1 and then the current
                        // time before the threshold check.
                        MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), -1)
                        MMKV.defaultMMKV().encode(
                            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                            System.currentTimeMillis(),
                        )
                        // Only ratings of at least 5.0 open the Google Play page, so 4.5 takes the
                        // toast-and-log branch.
                        if (obj >= 5.0F) {
                            try {
                                // The intent is limited to one package by setPackage.
                                // setSkipActivity runs only after startActivity returns. If no
                                // activity handles the intent, ActivityNotFoundException is
                                // swallowed and nothing more happens, although the rating has
                                // already been stored.
                                startActivity(
                                    Intent(
                                        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                                    ).apply {
                                        setPackage(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                                    },
                                )
                                (applicationContext as MyApplication).activityCallbacks.setSkipActivity(activity)
                            } catch (ignore: ActivityNotFoundException) {
                            }
                        } else {
                            Toast
                                .makeText(this@with, R.string.thank_feedback, Toast.LENGTH_SHORT)
                                .show()
                            // The event value is Float.toString of the rating, so 3 is logged as
                            // "3.0".
                            AnalyticsHolder.pdfFileCache.logEvent(
                                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                                obj.toString(),
                            )
                        }
                    }
                }
            }
        }
    }
}
