/*
 * Handles a chat reply on the image-selection screen: it closes the loading dialog, takes the
 * first choice's message content as the image description and, if that text is non-blank, flags
 * the selection as changed and records the use in MMKV by use type. In every case it then opens
 * the result screen with the description, which may be null.
 */
package app.ai.map

import android.content.Intent
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTResultBody
import app.pdf.miraclescan.ui.askai.AskAiResultActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV

class AskAiResultSuspendLambda(
    val activity: AskAiSelectImagesActivity,
    val body: ChatGPTResultBody?,
    val useType: AiUseType
) {
    operator fun invoke() {
        activity.dismissLoadingDialog()
        var imageDescribe: String? = null
        // A null body or an empty choices list leaves the description null. Only the first choice
        // is read.
        if (!body?.choices.isNullOrEmpty()) {
            imageDescribe = body!!.choices[0].message.content
        }
        // Blank or missing text skips the flag and the use bookkeeping, so stored counts change
        // only on a usable reply.
        if (!imageDescribe.isNullOrBlank()) {
            activity.selectionChanged = true
            when (useType) {
                AiUseType.FREE -> {
                    // Count one more free use
                    val mmkv = MMKV.defaultMMKV()
                    val countKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    // Reads the stored count, defaulting to 0, and writes it back plus one, so 2
                    // becomes 3.
                    mmkv.encode(
                        countKey,
                        MMKV.defaultMMKV()
                            .decodeInt(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0) + 1
                    )
                }
                AiUseType.AD -> {
                    // Store the time of this use with the earlier ones
                    val useTimes = extends__2.throws__3()
                    // The current epoch milliseconds are appended as text before the whole list is
                    // saved back.
                    useTimes.add(System.currentTimeMillis().toString())
                    MMKV.defaultMMKV()
                        .encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), useTimes)
                }
                else -> {}
            }
        }

        val intent = Intent().apply {
            setClass(activity, AskAiResultActivity::class.java)
            putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), imageDescribe)
        }
        activity.startActivityForResult(intent, 24111901)
    }
}
