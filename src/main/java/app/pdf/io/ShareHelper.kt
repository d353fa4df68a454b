/*
 * Stateless helpers for reading the app's version, formatting sizes and times, converting dp to
 * pixels, copying to the clipboard and launching other apps' activities. Every method that starts
 * an activity then passes the calling activity to activityCallbacks.setSkipActivity on the
 * application, so it must run where the application object is MyApplication, or the cast throws
 * ClassCastException. Date patterns, intent actions, MIME types, extra keys and titles all come
 * from return__2.instanceof__3 instead of literals.
 */
package app.pdf.io

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.util2.PdfFileCache

import com.bumptech.glide.return__2

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object ShareHelper {
    /**
     * Two holders built from the distinct numbers 0x11 (17) and 0x12 (18).
     */
    val nativeRequestCode = PdfFileCache(0x11)
    val publicRequestCode = PdfFileCache(0x12)

    /**
     * Looks up the running app's own PackageInfo with no flags.
     */
    fun getVersionCode(context: Context): Int {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionCode
    }

    /**
     * Returns the number only, with no unit, dividing by 1024 at each step: 500 gives "500", 2048
     * gives "2" and 5,242,880 gives "5". Integer division truncates, so 1,535 gives "1".
     */
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "" + size
        if (size < (1024 * 1024)) return "" + (size / 1024)
        return "" + (size / 1024 / 1024)
    }

    fun getVersionName(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionName may be null, in which case an empty string is returned.
        return packageInfo.versionName ?: ""
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads, and time is read as epoch milliseconds.
     */
    fun formatTimestamp(time: Long): String =
        SimpleDateFormat(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            Locale.US
        ).format(time)

    fun formatDate(time: Long): String =
        SimpleDateFormat(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            Locale.US
        ).format(time)

    // Formats the time and removes the last five characters of the result.
    fun formatDateTrimmed(time: Long) = SimpleDateFormat(
        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
        Locale.US
    ).format(
        time
    )!!.let { it.removeRange(it.length - 5, it.length) }

    fun newArrayList() = arrayListOf<String>()

    /**
     * The service is cast as nullable, so if it is missing, nothing is copied and no exception is
     * thrown.
     */
    fun copyToClipboard(activity: BaseThemeActivity, text: String) {
        val clipboard =
            activity.getSystemService(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) as ClipboardManager?
        val clip = ClipData.newPlainText(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, so 28.
     */
    fun dpToPx(activity: Activity, dp: Float): Int {
        val density = activity.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun shareText(view: BaseThemeActivity, text: String) {
        val sendIntent = Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf())).apply {
            type = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), text)
        }
        // The chooser wraps the send intent, so the user picks a target app on each share.
        val shareIntent = Intent.createChooser(sendIntent, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        view.startActivity(shareIntent)
        (view.applicationContext as MyApplication).activityCallbacks.setSkipActivity(view)
    }

    fun shareFile(view: Activity, file: File) {
        // getUriForFile throws IllegalArgumentException unless the authority matches a declared
        // FileProvider and the file lies under one of its configured paths.
        val uri = FileProvider.getUriForFile(view, return__2.instanceof__3(byteArrayOf(), byteArrayOf()), file)
        val sendIntent = Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf())).apply {
            type = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), uri)
            // Lets the receiving app read the content URI without holding storage permission of
            // its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareIntent = Intent.createChooser(sendIntent, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        view.startActivity(shareIntent)
        (view.applicationContext as MyApplication).activityCallbacks.setSkipActivity(view)
    }

    fun openUrl(activity: FragmentActivity, url: String) {
        val intent = Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
        (activity.applicationContext as MyApplication).activityCallbacks.setSkipActivity(activity)
    }

    fun openFilePicker(activity: FragmentActivity) {
        val intent = Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        intent.type = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), true)
        intent.addCategory(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        // Results come back to onActivityResult under 24091417, which differs from the 24091416
        // used by openFilePickerWithFlag.
        activity.startActivityForResult(intent, 24091417)
        (activity.applicationContext as MyApplication).activityCallbacks.setSkipActivity(activity)
    }

    /**
     * Same as openFilePicker, except that the boolean extra comes from flag.
     */
    fun openFilePickerWithFlag(activity: FragmentActivity, flag: Boolean) {
        val intent = Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        intent.type = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), flag)
        intent.addCategory(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        activity.startActivityForResult(intent, 24091416)
        (activity.applicationContext as MyApplication).activityCallbacks.setSkipActivity(activity)
    }

    fun getSpacingPx(context: Context): Float {
        val density = context.resources.displayMetrics.density
        // Applies the same half-pixel offset as dpToPx but does not truncate, so density 2.0 gives
        // 42.5.
        return 21f * density + 0.5f
    }
}
