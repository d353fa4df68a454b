/*
 * Rebuilds a CropImageOptions from a Parcel by reading its fields one after another in a fixed
 * sequence. A Parcel holds no field names, so each read takes the next value, and this sequence
 * must match the order in which the options were written. Enums travel as ordinal ints, booleans
 * as single bytes and the compress format as its name.
 */
package app.parcel

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.pdf.miraclescan.widget.crop.CropImageOptions
import app.pdf.miraclescan.widget.crop.CropImageView

// Reads back the crop view's options (CropImageOptions) from a parcel.
class ParcelCreator(private val type: Int) : Parcelable.Creator<CropImageOptions> {
    /**
     * A null source fails at the first read through the !! below, and a short or misordered parcel
     * yields wrong values or throws on an enum index.
     */
    override fun createFromParcel(source: Parcel?): CropImageOptions {
        val cropImageOptions = CropImageOptions().apply {
            // The int is an index into the enum's entries: a value of 2 selects the third
            // constant, and a value past the last entry throws IndexOutOfBoundsException.
            cropShape = CropImageView.CropShape.entries[source!!.readInt()]
            aspectRatioX = source.readFloat()
            aspectRatioY = source.readFloat()
            guidelines = CropImageView.Guidelines.entries[source.readInt()]
            scaleType = CropImageView.ScaleType.entries[source.readInt()]
            // Any nonzero byte reads as true, and only 0 reads as false.
            fixAspectRatio = source.readByte() != 0.toByte()
            multiTouchEnabled = source.readByte() != 0.toByte()
            showCropOverlay = source.readByte() != 0.toByte()
            showProgressBar = source.readByte() != 0.toByte()
            maxZoom = source.readInt()
            initialCropWindowPaddingRatio = source.readFloat()
            autoZoomEnabled = source.readByte() != 0.toByte()
            outputWidth = source.readInt()
            outputHeight = source.readInt()
            borderLineThickness = source.readFloat()
            borderLineColor = source.readInt()
            borderCornerThickness = source.readFloat()
            borderCornerOffset = source.readFloat()
            borderCornerLength = source.readFloat()
            guidelineColor = source.readInt()
            guidelineThickness = source.readFloat()
            minCropWindowWidth = source.readInt()
            minCropWindowHeight = source.readInt()
            maxCropWindowWidth = source.readInt()
            maxCropWindowHeight = source.readInt()
            minCropResultWidth = source.readInt()
            minCropResultHeight = source.readInt()
            maxCropResultWidth = source.readInt()
            maxCropResultHeight = source.readInt()
            activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
            activityMenuIconColor = source.readInt()
            // The Uri is read with Uri's class loader, as the Rect is further down, and either may
            // come back null.
            outputUri = source.readParcelable<Uri>(Uri::class.java.classLoader)
            // The format is stored by its enum name, so a null string throws at the !! and an
            // unknown name makes valueOf throw IllegalArgumentException.
            outputCompressFormat = Bitmap.CompressFormat.valueOf(source.readString()!!)
            outputCompressQuality = source.readInt()
            requestedWidth = source.readInt()
            requestedHeight = source.readInt()
            requestedSizeOptions =
                CropImageView.RequestSizeOptions.entries[source.readInt()]
            allowFlipping = source.readByte() != 0.toByte()
            initialCropWindowRect =
                source.readParcelable<Rect>(Rect::class.java.classLoader)
            progressBarColor = source.readInt()
            flipHorizontally = source.readByte() != 0.toByte()
            flipVertically = source.readByte() != 0.toByte()
            allowRotation = source.readByte() != 0.toByte()
            rotationDegrees = source.readInt()
            centerMoveEnabled = source.readByte() != 0.toByte()
            allowCounterRotation = source.readByte() != 0.toByte()
            cropButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
            cropButtonTextColor = source.readInt()
        }
        return cropImageOptions
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<CropImageOptions?> {
        return arrayOfNulls<CropImageOptions>(size)
    }
}
