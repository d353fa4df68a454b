/*
 * Holds the list of choices returned in a chat reply.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
data class ChatGPTResultBody(
    val choices: List<ChatGPTResultChoiceEntity>,
)
