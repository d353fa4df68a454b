/*
 * Holds the settings for an image-cropping screen as public mutable fields: shape, aspect ratio,
 * overlay colors and thicknesses, zoom, window and result size limits, output format and
 * destination, rotation and flipping. validate checks the numeric ranges and throws on the first
 * value that breaks one. writeToParcel flattens the fields into a Parcel in a fixed order, and the
 * CREATOR must read them back in exactly that order. Fields start at Java defaults of zero, false
 * and null, so an untouched instance fails validate at outputWidth, since 0 is not positive.
 */
package app.pdf.miraclescan.widget.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.ParcelCreator;

import com.bumptech.glide.return__2;

public class CropImageOptions implements Parcelable {

    /**
     * Any read logic behind this creator must consume values in the same order and with the same
     * types that writeToParcel produces, or every later field shifts.
     */
    public static final Parcelable.Creator<CropImageOptions> CREATOR = new ParcelCreator(5);
    public float aspectRatioX;
    public float aspectRatioY;
    public float borderCornerLength;
    public float borderCornerOffset;
    public float borderCornerThickness;
    public boolean allowCounterRotation;
    public CharSequence activityTitle;
    public CharSequence cropButtonText;
    public CropImageView.CropShape cropShape;
    public CropImageView.Guidelines guidelines;
    public CropImageView.RequestSizeOptions requestedSizeOptions;
    public CropImageView.ScaleType scaleType;
    public Uri outputUri;

    public boolean allowFlipping;
    public boolean allowRotation;
    public boolean autoZoomEnabled;
    public boolean centerMoveEnabled;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public float initialCropWindowPaddingRatio;
    public int borderLineColor;
    public float borderLineThickness;
    public boolean fixAspectRatio;
    public boolean multiTouchEnabled;
    public boolean showCropOverlay;
    public boolean showProgressBar;
    public int activityMenuIconColor;
    public int cropButtonTextColor;
    public int guidelineColor;
    public float guidelineThickness;
    public Rect initialCropWindowRect;
    public int maxCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropWindowHeight;
    public int maxCropWindowWidth;
    public int maxZoom;
    public int minCropResultHeight;
    public int minCropResultWidth;
    public int minCropWindowHeight;
    public int minCropWindowWidth;
    public Bitmap.CompressFormat outputCompressFormat;
    public int outputCompressQuality;
    public int outputHeight;
    public int outputWidth;
    public int progressBarColor;
    public int requestedHeight;
    public int requestedWidth;
    public int rotationDegrees;

    // Throws IllegalArgumentException when an option is outside its allowed range.
    public final void validate() {
        // Zero passes; only a negative value is rejected.
        if (maxZoom < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (aspectRatioY < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        float paddingRatio = initialCropWindowPaddingRatio;
        // Allowed range is from 0 up to but not including 0.5, because padding applies on both
        // sides. For example, 0.1 passes while 0.5 throws. The float is widened to double for the
        // comparison.
        if (paddingRatio < 0 || paddingRatio >= 0.5d) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        // Unlike most checks, this one also rejects 0, so output dimensions must be at least 1.
        if (outputWidth <= 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (outputHeight <= 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (borderLineThickness < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (borderCornerThickness < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (guidelineThickness < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (maxCropWindowHeight < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (minCropResultWidth < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (minCropResultHeight < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        // The minimums were already checked as non-negative, so passing this check also makes the
        // maximum non-negative. For example, min 40 with max 30 throws.
        if (maxCropResultWidth < minCropResultWidth) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (maxCropResultHeight < minCropResultHeight) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (requestedWidth < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        if (requestedHeight < 0) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
        int degrees = rotationDegrees;
        // Both ends are inclusive, so 0 and 360 pass while -90 or 361 throw.
        if (degrees < 0 || degrees > 360) {
            throw new IllegalArgumentException(return__2.instanceof__3(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final int describeContents() {
        // 0 signals that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Enums are written as ordinals, so reordering enum constants changes what existing
        // parcels decode to. A null enum field throws NullPointerException here.
        parcel.writeInt(cropShape.ordinal());
        parcel.writeFloat(aspectRatioX);
        parcel.writeFloat(aspectRatioY);
        parcel.writeInt(guidelines.ordinal());
        parcel.writeInt(scaleType.ordinal());
        // Booleans are packed as single bytes here and in most later flags, and the reader must
        // use readByte for these.
        parcel.writeByte((byte) (fixAspectRatio ? 1 : 0));
        parcel.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        parcel.writeByte((byte) (showCropOverlay ? 1 : 0));
        parcel.writeByte((byte) (showProgressBar ? 1 : 0));
        parcel.writeInt(maxZoom);
        parcel.writeFloat(initialCropWindowPaddingRatio);
        parcel.writeByte((byte) (autoZoomEnabled ? 1 : 0));
        parcel.writeInt(outputWidth);
        parcel.writeInt(outputHeight);
        parcel.writeFloat(borderLineThickness);
        parcel.writeInt(borderLineColor);
        parcel.writeFloat(borderCornerThickness);
        parcel.writeFloat(borderCornerOffset);
        parcel.writeFloat(borderCornerLength);
        parcel.writeInt(guidelineColor);
        parcel.writeFloat(guidelineThickness);
        parcel.writeInt(minCropWindowWidth);
        parcel.writeInt(minCropWindowHeight);
        parcel.writeInt(maxCropWindowWidth);
        parcel.writeInt(maxCropWindowHeight);
        parcel.writeInt(minCropResultWidth);
        parcel.writeInt(minCropResultHeight);
        parcel.writeInt(maxCropResultWidth);
        parcel.writeInt(maxCropResultHeight);
        // Written through TextUtils so that a styled CharSequence keeps its spans. The reader must
        // use TextUtils.CHAR_SEQUENCE_CREATOR, not readString.
        TextUtils.writeToParcel(activityTitle, parcel, flags);
        parcel.writeInt(activityMenuIconColor);
        // writeParcelable records the object's class name before its data, so the reader needs a
        // class loader that can resolve Uri.
        parcel.writeParcelable(outputUri, flags);
        // The compress format is stored by constant name rather than ordinal, so the reader
        // recovers it with valueOf; a null format throws here.
        parcel.writeString(outputCompressFormat.name());
        parcel.writeInt(outputCompressQuality);
        parcel.writeInt(requestedWidth);
        parcel.writeInt(requestedHeight);
        parcel.writeInt(requestedSizeOptions.ordinal());
        // Unlike the other flags, this one is written as a full int, so the reader must use
        // readInt at this position.
        parcel.writeInt(allowFlipping ? 1 : 0);
        // The rectangle may be null; writeParcelable records that case so the reader gets null
        // back.
        parcel.writeParcelable(initialCropWindowRect, flags);
        parcel.writeInt(progressBarColor);
        parcel.writeByte((byte) (flipHorizontally ? 1 : 0));
        parcel.writeByte((byte) (flipVertically ? 1 : 0));
        parcel.writeByte((byte) (allowRotation ? 1 : 0));
        parcel.writeInt(rotationDegrees);
        parcel.writeByte((byte) (centerMoveEnabled ? 1 : 0));
        parcel.writeByte((byte) (allowCounterRotation ? 1 : 0));
        // The last two values close the layout; anything added later must be appended here and
        // mirrored at the end of the reader.
        TextUtils.writeToParcel(cropButtonText, parcel, flags);
        parcel.writeInt(cropButtonTextColor);
    }
}
