/*
 * Rebuilds page entities from a Parcel for Android's Parcelable machinery; fields are read in a
 * fixed order that must mirror how they were written.
 */
package pageedit

import android.os.Parcel
import android.os.Parcelable
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity

class PdfPageEditEntityCreator : Parcelable.Creator<PdfPageEditEntity> {

    override fun createFromParcel(parcel: Parcel): PdfPageEditEntity {
        val page = parcel.readInt()
        val path = parcel.readString() ?: ""
        // Each flag is one byte, with nonzero meaning true.
        val isSelected = parcel.readByte() != 0.toByte()
        val isRemoved = parcel.readByte() != 0.toByte()
        val rotate = parcel.readInt()

        return PdfPageEditEntity(path, page, rotate, isSelected, isRemoved)
    }

    override fun newArray(size: Int): Array<PdfPageEditEntity?> {
        return arrayOfNulls(size)
    }
}
