/*
 * Open base for message content items, holding only the type string that subclasses pass up.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
open class ChatGPTBaseContentEntity(
    val type: String
)
