/*
 * Wraps one url string, nested as image_url inside an image content item.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
class ChatGPTImgContentUrlEntity(
    val url: String
)
