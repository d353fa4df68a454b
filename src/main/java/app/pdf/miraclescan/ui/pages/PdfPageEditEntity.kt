/*
 * Holds one page of a PDF file, keyed by path and page number, with its rotation and selection
 * state, and passes it between Android components as a Parcelable.
 */
package app.pdf.miraclescan.ui.pages

import android.os.Parcel
import android.os.Parcelable
import pageedit.PdfPageEditEntityCreator

class PdfPageEditEntity(
    val path: String,
    val page: Int,
    var rotate: Int,
    var isSelected: Boolean,
    val isPortrait: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Equal only when all five fields match, so changing rotate or isSelected changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfPageEditEntity) return false
        if (page != other.page) return false
        if (path != other.path) return false
        if (isSelected != other.isSelected) return false
        if (isPortrait != other.isPortrait) return false
        return rotate == other.rotate
    }

    /**
     * Mixes in the mutable rotate and isSelected, so the hash changes when they change.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + isPortrait.hashCode()
        return result * 31 + rotate.hashCode()
    }

    override fun toString(): String =
        "PdfPageEditEntity(page=$page, path=$path, isSelected=$isSelected, isPortrait=$isPortrait, rotate=$rotate)"

    /**
     * Booleans are written as one byte each, 1 or 0, and CREATOR must read the fields back in this
     * same order: page, path, isSelected, isPortrait, rotate.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeString(path)
        parcel.writeByte(if (isSelected) 0x1.toByte() else 0x0.toByte())
        parcel.writeByte(if (isPortrait) 0x1.toByte() else 0x0.toByte())
        parcel.writeInt(rotate)
    }

    companion object {
        /**
         * Exposed as a static field, which Android's Parcelable mechanism looks up by this name.
         */
        @JvmField
        val CREATOR = PdfPageEditEntityCreator()
    }
}
