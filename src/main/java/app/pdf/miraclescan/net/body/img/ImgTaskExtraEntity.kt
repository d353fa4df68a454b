/*
 * Holds the two integers w and h that ImgTaskEntity carries as extra.
 */
package app.pdf.miraclescan.net.body.img

import androidx.annotation.Keep

@Keep
data class ImgTaskExtraEntity(
    val w: Int,
    val h: Int
)
