/*
 * Rebuilds PDFEntity objects from a Parcel through its Parcel constructor, and allocates
 * null-filled arrays of the requested size.
 */
package app.pdf.data

import android.os.Parcel
import android.os.Parcelable
import app.pdf.miraclescan.data.room.pdf.PDFEntity

class PdfEntityCreator : Parcelable.Creator<PDFEntity> {
    override fun createFromParcel(parcel: Parcel) = PDFEntity(parcel)
    override fun newArray(size: Int) = arrayOfNulls<PDFEntity>(size)
}
