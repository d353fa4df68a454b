/*
 * One chat message: a role plus content items that may mix base and image parts.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
data class ChatGPTMessageEntity(
    val content: List<ChatGPTBaseContentEntity>,
    val role: String
)
