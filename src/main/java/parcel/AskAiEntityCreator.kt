/*
 * Rebuilds an AskAiEntity by reading three ints in a fixed order. Whatever writes the parcel must
 * write them in that same order.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity

class AskAiEntityCreator : Parcelable.Creator<AskAiEntity> {
    override fun createFromParcel(parcel: Parcel) = AskAiEntity(parcel.readInt(), parcel.readInt(), parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<AskAiEntity>(size)
}
