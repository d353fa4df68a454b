/*
 * Stores a saved signature as SVG text with color and name; date defaults to creation time.
 */
package app.pdf.miraclescan.data.room.signature

import androidx.annotation.Keep

@Keep
data class SignatureEntity(
    val id: Long,
    val svg: String,
    val color: String,
    val name: String,
    val date: Long = System.currentTimeMillis(),
    var isDel: Boolean
)
