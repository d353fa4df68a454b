/*
 * Returns the first entity in the fragment's list that has a positive id and is marked selected.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.bumptech.glide.return__2
import java.util.NoSuchElementException

fun FindSelectedPdfLambda(fragment: FilesFragment): PDFEntity {
    for (pdfEntity in fragment.entities) {
        if (pdfEntity.id > 0 && pdfEntity.isSelected) {
            return pdfEntity
        }
    }
    // Reached when no entity matches, including when the list is empty.
    throw NoSuchElementException(return__2.instanceof__3(ByteArray(0), ByteArray(0)))
}
