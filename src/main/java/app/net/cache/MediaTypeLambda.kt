/*
 * Zero-argument lambda over a CachedResponse's headers, chosen by mode. Mode 0 returns
 * extends__2.j of the headers. Any other mode parses Content-Type into a switch__2, returning null
 * when the header is missing or parsing throws IllegalArgumentException.
 */
package app.net.cache

import com.bumptech.glide.extends__2
import http.final__2
import http.switch__2
import kotlin.jvm.internal.Lambda

class MediaTypeLambda(
    val response: CachedResponse,
    val mode: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 -> extends__2.j(response.responseHeaders)
            else -> {
                val contentType = response.responseHeaders.native__3("Content-Type")
                var mediaType: switch__2? = null
                if (contentType != null) {
                    // An unparsable Content-Type is treated as absent
                    try {
                        mediaType = final__2.native__3(contentType)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                mediaType
            }
        }
}
