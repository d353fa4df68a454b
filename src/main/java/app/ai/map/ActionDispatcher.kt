/*
 * Turns callbacks from ad loading, barcode scanning, price lookup, file renaming and a database
 * query into one Function1, choosing the branch by caseIndex and casting context, payload and the
 * incoming value to the types that branch expects. Ad branches hide the loading dialog, then
 * either show an error toast or show the ad with a RewardListener and a DeferredAction that share
 * one BooleanRef, so the close callback sees what was stored during playback. The query branch
 * returns a list of PDFEntity rows, and every other branch returns Unit. If caseIndex and the
 * argument types do not match, the first cast fails with ClassCastException.
 */
package app.ai.map

import billing.TaskExecutor
import app.scan.analysis.BarcodeAnalyzer
import app.scan.analysis.PaywallCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.home.MainActivity
import com.bumptech.glide.return__2
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.mlkit.vision.barcode.common.Barcode
import com.revenuecat.purchases.models.StoreProduct
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.launch
import app.dialog.DialogFactory
import app.ads3.RewardedAdManager
import androidx.camera.core.ImageProxy
import app.pdf.ui.SavePdfTask
import app.pdf.ui.FilesFragment
import app.pdf.miraclescan.ui.qrcode.QRCodeDetailActivity
import kotlin.jvm.internal.Ref

/**
 * context and payload are untyped so one class can serve every branch, and their meaning depends
 * on caseIndex; in case 5, for example, context is the SQL text and payload is the bound argument.
 */
class ActionDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val context: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * Indices 0 through 5 and 7 have their own branches; any other value, 6 included, falls to the
     * else branch and is handled as an ElmeToActivity ad callback.
     */
    override operator fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> run {
            val ad = value as RewardedAd?
            val activity = context as AskAiSelectImagesActivity
            // The loading dialog is dismissed before the ad is checked, so it closes on both the
            // failure and the success path.
            activity.dismissLoadingDialog()
            // A null ad means loading produced nothing, so the user gets only an error toast and
            // no reward step follows.
            if (ad == null) {
                activity.showToast(R.string.error)
            } else {
                // 激励广告播放完后根据是否拿到奖励决定后续操作
                val rewarded = Ref.BooleanRef()
                // Both callbacks get the same BooleanRef, so DeferredAction reads at close time
                // whatever the listener has stored; DeferredAction index 0 selects its
                // AskAiSelectImagesActivity branch.
                val onRewarded = RewardListener(rewarded, 0)
                val onClosed = DeferredAction(0, rewarded, activity)
                (payload as RewardedAdManager).showAd(activity, ad, onRewarded, onClosed::invoke)
            }
            Unit
        }
        1 -> run {
            val barcodes = value as List<*>
            val session = context as ImageProxy
            // An empty result still closes the frame, because CameraX sends no new frame to the
            // analyzer until the current ImageProxy is closed; every path in this branch ends in
            // close().
            if (barcodes.size <= 0) {
                session.close()
            } else {
                // 取最后一个内容非空白的条码
                var barcode: Barcode? = null
                // The loop keeps overwriting, so with raw values "a", "  " and "b" the last one
                // wins, and null or whitespace-only values are skipped.
                for (candidate in barcodes as List<Barcode>) {
                    val rawValue = candidate.rawValue
                    if (rawValue != null && !rawValue.isBlank()) {
                        barcode = candidate
                    }
                }
                if (barcode == null) {
                    session.close()
                } else {
                    val fragment = (payload as BarcodeAnalyzer).fragment
                    // If the fragment is gone, the barcode is dropped, but the frame is still
                    // closed below.
                    if (fragment != null) {
                        // The detail screen is opened only from a live activity, and the scanner
                        // activity is then finished, so Back does not return to it.
                        if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                            fragment.onBarcodeDetected()
                            val activity = fragment.requireActivity()
                            QRCodeDetailActivity.start(activity, barcode)
                            fragment.requireActivity().finish()
                        }
                    }
                    // The frame is also closed after navigation, so the analyzer is released even
                    // while the activity is finishing.
                    session.close()
                }
            }
            Unit
        }
        2 -> run {
            val product = value as StoreProduct
            val activity = context as CameraFragmentActivity
            // Showing a dialog on a finishing or destroyed activity can fail with a window token
            // error, so the price dialog is shown only while the activity is alive and is kept in
            // priceDialog.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.priceDialog = DialogFactory.showPriceDialog(
                    activity,
                    product.price.formatted,
                    PaywallCallback(payload as TaskExecutor, 0, activity, product)
                )
            }
            Unit
        }
        3 -> run {
            val product = value as StoreProduct
            val activity = context as MainActivity
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.priceDialog = DialogFactory.showPriceDialog(
                    activity,
                    product.price.formatted,
                    PaywallCallback(payload as TaskExecutor, 1, activity, product)
                )
            }
            Unit
        }
        4 -> run {
            val name = value as String
            val blank = name.isBlank()
            val fragment = context as FilesFragment
            // A name made only of spaces counts as blank, so "   " brings up the rename error
            // toast and nothing is saved.
            if (blank) {
                Toast.makeText(fragment.requireContext(), R.string.rename_error_null, Toast.LENGTH_SHORT).show()
            } else {
                // lifecycleScope cancels the save if the fragment's lifecycle is destroyed first;
                // the name is passed as typed, with no trimming.
                fragment.lifecycleScope.launch {
                    SavePdfTask(fragment, payload as PDFEntity, name).run()
                }
            }
            Unit
        }
        5 -> run {
            val argument = payload as String
            val database = value as SQLiteConnection
            val statement = database.prepare(context as String)
            try {
                // SQLite parameter indices start at 1, so this binds the first placeholder.
                statement.bindText(1, argument)
                // Each column index is looked up by name in the result set; getColumnIndexOrThrow
                // throws if a name is missing, and the finally block still closes the statement.
                val column0 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column1 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column2 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column3 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column4 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column5 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column6 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column7 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column8 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column9 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column10 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column11 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column12 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column13 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                val column14 = getColumnIndexOrThrow(statement, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                // A query with no rows returns an empty list, not null.
                val list = ArrayList<PDFEntity>()
                // 逐行读取查询结果并构造 PDFEntity
                while (statement.step()) {
                    list.add(
                        PDFEntity(
                            statement.getLong(column0),
                            statement.getLong(column1).toInt(),
                            statement.getText(column2),
                            statement.getText(column3),
                            statement.getText(column4),
                            if (statement.isNull(column5)) null else statement.getText(column5),
                            statement.getLong(column6).toInt(),
                            if (statement.isNull(column7)) null else statement.getText(column7),
                            statement.getLong(column8),
                            statement.getLong(column9),
                            if (statement.isNull(column10)) null else statement.getText(column10),
                            statement.getLong(column11).toInt() != 0,
                            statement.getLong(column12).toInt() != 0,
                            statement.getLong(column13).toInt(),
                            statement.getLong(column14).toInt() != 0
                        )
                    )
                }
                list
            } finally {
                // The statement is released even if binding, a lookup or a read throws, and the
                // exception still propagates.
                statement.close()
            }
        }
        7 -> run {
            val ad = value as RewardedAd?
            val activity = context as BaseVipFunctionCheckActivity
            activity.dismissLoadingDialog()
            if (ad == null) {
                activity.showToast(R.string.error)
            } else {
                // Same flow as case 0 for BaseVipFunctionCheckActivity; DeferredAction index 5
                // selects its VIP-unlock branch.
                val rewarded = Ref.BooleanRef()
                val onRewarded = RewardListener(rewarded, 1)
                val onClosed = DeferredAction(5, rewarded, activity)
                (payload as RewardedAdManager).showAd(activity, ad, onRewarded, onClosed::invoke)
            }
            Unit
        }
        else -> run {
            val ad = value as RewardedAd?
            val activity = context as ElmeToActivity
            activity.dismissLoadingDialog()
            if (ad == null) {
                activity.showToast(R.string.error)
            } else {
                // DeferredAction has no branch of its own for index 6, so it reaches that class's
                // else branch, which handles ElmeToActivity.
                val rewarded = Ref.BooleanRef()
                val onRewarded = RewardListener(rewarded, 2)
                val onClosed = DeferredAction(6, rewarded, activity)
                (payload as RewardedAdManager).showAd(activity, ad, onRewarded, onClosed::invoke)
            }
            Unit
        }
    }
}
