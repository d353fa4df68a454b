/*
 * Pairs a taskid string with an img string, both non-null.
 */
package app.pdf.miraclescan.net.body.img

import androidx.annotation.Keep

@Keep
data class ImgTaskResultDataEntity(
    val taskid: String,
    val img: String
)
