package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import app.pdf.miraclescan.widget.crop.CropImageOptions
import app.pdf.miraclescan.widget.crop.CropImageView
import coil.memory.MemoryCache
import com.tencent.mmkv.ParcelableMMKV

class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel?): Any? {
        when (type) {
            0 -> return ParcelImpl(source)
            1 -> {
                val key = source!!.readString()!!
                val size = source.readInt()
                val extras: MutableMap<String, String> = LinkedHashMap(size)
                var i = 0
                while (i < size) {
                    val extraKey = source.readString()!!
                    val extraValue = source.readString()!!
                    extras[extraKey] = extraValue
                    i++
                }
                return MemoryCache.Key(key, extras)
            }

            2 -> {
                val key = source!!.readString()
                val pfd1: ParcelFileDescriptor? =
                    ParcelFileDescriptor.CREATOR.createFromParcel(source)
                val pfd2: ParcelFileDescriptor? =
                    ParcelFileDescriptor.CREATOR.createFromParcel(source)
                val cryptKey = source.readString()
                return if (pfd1 != null && pfd2 != null) {
                    ParcelableMMKV(key, pfd1.detachFd(), pfd2.detachFd(), cryptKey)
                } else {
                    null
                }
            }

            3 -> {
                return ActivityResult(
                    source!!.readInt(), if (source.readInt() == 0) null else Intent.CREATOR
                        .createFromParcel(source)
                )
            }

            4 -> {
                return IntentSenderRequest(
                    source!!.readParcelable<IntentSender?>(IntentSender::class.java.classLoader)!!,
                    source.readParcelable<Intent?>(Intent::class.java.classLoader),
                    source.readInt(),
                    source.readInt()
                )
            }

            else -> {
                val cropImageOptions = CropImageOptions().apply {
                    cropShape = CropImageView.CropShape.entries[source!!.readInt()]
                    aspectRatioX = source.readFloat()
                    aspectRatioY = source.readFloat()
                    guidelines = CropImageView.Guidelines.entries[source.readInt()]
                    scaleType = CropImageView.ScaleType.entries[source.readInt()]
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
                    outputUri = source.readParcelable<Uri>(Uri::class.java.classLoader)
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

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            0 -> return arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            1 -> return arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
            2 -> return arrayOfNulls<ParcelableMMKV>(size) as Array<Any?>
            3 -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
            4 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            else -> return arrayOfNulls<CropImageOptions>(size) as Array<Any?>
        }
    }
}
