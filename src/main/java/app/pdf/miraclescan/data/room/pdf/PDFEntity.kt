/*
 * Holds one PDF record and its extra view state, and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep one field order: the fifteen
 * constructor values, then isSelected, page width, page height and needUpdatePwd. Android rebuilds
 * instances through CREATOR, a PdfEntityCreator. screenOrientation is not written, so a copy read
 * from a parcel gets the default 1.
 */
package app.pdf.miraclescan.data.room.pdf

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.itextpdf.text.PageSize
import app.pdf.data.PdfEntityCreator

@Keep
data class PDFEntity(
    var id: Long,
    var type: Int,
    var dirName: String,
    var originName: String,
    var realName: String,
    var displayName: String? = null,
    var pageCount: Int,
    var signatureData: String? = null,
    var size: Long,
    var date: Long = System.currentTimeMillis(),
    var pwd: String? = null,
    var isLock: Boolean = false,
    var isDel: Boolean = false,
    var currentPage: Int = 0,
    var readNightModel: Boolean = false

) : Parcelable {
    /**
     * The page size starts as iText's A4 in PDF points, 595 by 842.
     */
    var pageSizeWidth = PageSize.A4.width
    var pageSizeHeight = PageSize.A4.height
    var screenOrientation = 1
    var isSelected = false
    var needUpdatePwd = false

    /**
     * The three required names use readString()!!, which throws if the parcel holds null there;
     * each boolean comes back from one byte, any nonzero value meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
        // These body properties are read after the primary constructor runs, in the same order
        // that writeToParcel writes them last.
        isSelected = parcel.readByte() != 0.toByte()
        pageSizeWidth = parcel.readFloat()
        pageSizeHeight = parcel.readFloat()
        needUpdatePwd = parcel.readByte() != 0.toByte()
    }

    /**
     * flags is not used, and writeString keeps nulls, so nullable fields such as displayName and
     * pwd come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeString(dirName)
        parcel.writeString(originName)
        parcel.writeString(realName)
        parcel.writeString(displayName)
        parcel.writeInt(pageCount)
        parcel.writeString(signatureData)
        parcel.writeLong(size)

        parcel.writeLong(date)
        parcel.writeString(pwd)
        parcel.writeByte(if (isLock) 1 else 0)
        parcel.writeByte(if (isDel) 1 else 0)
        parcel.writeInt(currentPage)
        parcel.writeByte(if (readNightModel) 1 else 0)


        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeFloat(pageSizeWidth)
        parcel.writeFloat(pageSizeHeight)
        parcel.writeByte(if (needUpdatePwd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * pwd is appended right after date with no label or separator, so date=5 with pwd "ab" prints
     * "date=5ab", and a null pwd prints "null"; the body properties are left out.
     */
    override fun toString(): String {
        return "PDFEntity(id=$id, type=$type, dirName=$dirName, originName=$originName, realName=$realName" +
                ", displayName=$displayName, pageCount=$pageCount, signatureData=$signatureData, size=$size" +
                ", date=$date" + "" + pwd + ", isLock=$isLock, isDel=$isDel, currentPage=$currentPage" +
                ", readNightModel=$readNightModel)"
    }

    companion object {
        @JvmField
        val CREATOR = PdfEntityCreator()
    }

}
