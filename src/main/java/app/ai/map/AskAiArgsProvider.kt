/*
 * Supplies launch arguments for AskAiSelectImagesActivity as a no-argument function chosen by
 * index: index 0 returns a string list extra from the host intent, and any other index returns a
 * parcelable AskAiEntity from the intent extras.
 */
package app.ai.map

import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import com.bumptech.glide.return__2
import androidx.core.os.BundleCompat

class AskAiArgsProvider(
    private val index: Int,
    private val host: AskAiSelectImagesActivity
) : (() -> Any?) {

    override fun invoke(): Any? {
        when (index) {

            0 -> {
                val index = AskAiSelectImagesActivity.defaultIndex
                val extraName = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                return host.intent.getStringArrayListExtra(extraName)
            }

            else -> {
                val index = AskAiSelectImagesActivity.defaultIndex
                val extraName = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                // The extras bundle is asserted non-null, so invoking this when the intent carries
                // no extras throws NullPointerException.
                return BundleCompat.getParcelable(host.intent.extras!!, extraName, AskAiEntity::class.java)
            }
        }
    }
}
