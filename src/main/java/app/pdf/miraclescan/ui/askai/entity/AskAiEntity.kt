/*
 * Parcelable data class holding three Int ids; writeToParcel flattens them into a Parcel as three
 * ints, and the companion CREATOR rebuilds instances from one.
 */
package app.pdf.miraclescan.ui.askai.entity

import android.os.Parcel
import android.os.Parcelable
import parcel.AskAiEntityCreator

data class AskAiEntity(
    @JvmField val itemId: Int,
    @JvmField val titleId: Int,
    @JvmField val describeId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = AskAiEntityCreator()
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "$itemId, titleId=$titleId, describeId=$describeId)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parcel data is positional, so the reading side must read the three ints back in exactly
        // this order.
        dest.writeInt(itemId)
        dest.writeInt(titleId)
        dest.writeInt(describeId)
    }
}
