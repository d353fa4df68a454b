/*
 * Carries five single-letter fields; @Keep stops shrinking from removing or renaming them.
 */
package app.pdf.miraclescan.net.body

import androidx.annotation.Keep

@Keep
data class RequestBaseBody(
    val a: Int,
    val b: String,
    val c: Long,
    val d: Int,
    val f: String
)
