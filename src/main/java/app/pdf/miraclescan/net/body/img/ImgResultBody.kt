/*
 * Generic envelope that pairs an integer code and a msg string with a payload of type T.
 */
package app.pdf.miraclescan.net.body.img

import androidx.annotation.Keep

@Keep
data class ImgResultBody<T>(
    val code: Int,
    val data: T,
    val msg: String
)
