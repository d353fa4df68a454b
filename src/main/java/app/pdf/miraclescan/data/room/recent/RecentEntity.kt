/*
 * Records one recent-file entry that points at a PDF by pdfId and stamps its creation time.
 */
package app.pdf.miraclescan.data.room.recent

import androidx.annotation.Keep
import app.pdf.miraclescan.data.room.pdf.PDFEntity

@Keep
data class RecentEntity(
    val id: Long,
    val pdfId: Long,
    var date: Long = System.currentTimeMillis()
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore selection and the
     * attached PDF.
     */
    var isSelected: Boolean = false

    var pdfEntity: PDFEntity? = null
}
