/*
 * Bundles the message list with a model string and a stream flag.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
data class ChatGPTFEntity(
    val messages: List<ChatGPTMessageEntity>,
    val model: String,
    val stream: Boolean
)
