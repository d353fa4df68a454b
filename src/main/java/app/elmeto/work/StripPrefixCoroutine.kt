/*
 * Removes everything up to and including the first marker found in the text, checking firstPrefix
 * before secondPrefix.
 */
package app.elmeto.work

import com.bumptech.glide.return__2

suspend fun stripPrefix(text: String): String {
    val firstPrefix = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val secondPrefix = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val firstIdx = text.indexOf(firstPrefix)
    val secondIdx = text.indexOf(secondPrefix)
    // If firstPrefix occurs anywhere, it is used even when secondPrefix appears earlier; if
    // neither occurs, the text is returned unchanged.
    return when {
        firstIdx >= 0 -> text.substring(firstIdx + firstPrefix.length)
        secondIdx >= 0 -> text.substring(secondIdx + secondPrefix.length)
        else -> text
    }
}
