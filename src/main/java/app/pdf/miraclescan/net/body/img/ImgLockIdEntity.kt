/*
 * Wraps one integer id; @Keep stops code shrinking from removing or renaming it.
 */
package app.pdf.miraclescan.net.body.img

import androidx.annotation.Keep

@Keep
data class ImgLockIdEntity(
    val id: Int
)
