/*
 * Groups a taskid with src and dst strings and an ImgTaskExtraEntity.
 */
package app.pdf.miraclescan.net.body.img

import androidx.annotation.Keep

@Keep
data class ImgTaskEntity(
    val taskid: String,
    val src: String,
    val dst: String,
    val extra: ImgTaskExtraEntity
)
