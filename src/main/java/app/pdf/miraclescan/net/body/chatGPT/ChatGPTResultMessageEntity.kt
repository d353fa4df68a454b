/*
 * Carries a result message's content as a single non-null string.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
data class ChatGPTResultMessageEntity(
    val content: String
)
