/*
 * Image content item holding a URL wrapper; the caller-supplied type is forwarded to the base.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
class ChatGPTImgContentEntity(
    val image_url: ChatGPTImgContentUrlEntity,
    type: String
) : ChatGPTBaseContentEntity(type)
