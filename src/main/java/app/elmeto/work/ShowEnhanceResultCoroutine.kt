/*
 * Switches the screen from the single original image to the before/after comparison of imagePath
 * and resultPath, marks the result as requested, and records one use of the given type in the
 * default MMKV store.
 */
package app.elmeto.work

import android.view.View
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV

suspend fun showEnhanceResult(activity: ElmeToActivity, type: AiUseType) {
    activity.dismissLoadingDialog()
    activity.binding.originImg.visibility = View.GONE
    activity.binding.beforeAndAfter.setImages(activity.imagePath!!, activity.resultPath!!)
    activity.binding.applyBtn.setText(R.string.apply)
    activity.resultRequested = true
    when (type) {
        // FREE writes extends__2.final__3() plus one under the key returned by
        // return__2.instanceof__3.
        AiUseType.FREE -> {
            MMKV.defaultMMKV()
                .encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), extends__2.final__3() + 1)
        }

        // AD appends the current time in milliseconds, as text, to the list from
        // extends__2.const__3() and writes the whole list back; any other type records nothing.
        AiUseType.AD -> {
            val rawDates = extends__2.const__3()
            rawDates.add(System.currentTimeMillis().toString())
            MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), rawDates)
        }

        else -> {}
    }
}
