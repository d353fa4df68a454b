/*
 * Configures an Android ImageDecoder once the image header is read, using the requested size and
 * decode options captured at construction. The constructor reads the format, downsampling
 * strategy, hardware flag and color preference from the options. onHeaderDecoded then chooses
 * hardware or software allocation, optionally prefers RGB 565, installs a partial-image listener,
 * sets a target size scaled by the downsampler, and sets a target color space.
 */
package image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import decoding.CounterField;
import decoding.DecodeOptions;
import decoding.HardwareConfigState;

import image.options.Option;
import image.options.Options;

import insets.ImageDecoderCompat;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    public final HardwareConfigState hardwareConfigState = HardwareConfigState.create();
    public final CounterField downsampler;
    public final DecodeFormat decodeFormat;
    public final boolean allowHardwareConfig;
    public final PreferredColorSpace colorSpace;
    public final int requestedWidth;
    public final int requestedHeight;

    public HeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = (DecodeFormat) options.getValue(DecodeOptions.DECODE_FORMAT);
        this.downsampler = (CounterField) options.getValue(CounterField.DOWNSAMPLER);
        Option option = DecodeOptions.ALLOW_HARDWARE_CONFIG;
        // A missing hardware option counts as false, so the Boolean unboxing never sees null.
        this.allowHardwareConfig = options.getValue(option) != null && (Boolean) options.getValue(option);
        this.colorSpace = (PreferredColorSpace) options.getValue(DecodeOptions.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // The shared state decides from the requested size and the option flag whether hardware
        // allocation is allowed; either way the decoder is set explicitly.
        if (this.hardwareConfigState.shouldUseHardwareConfig(this.requestedWidth, this.requestedHeight, this.allowHardwareConfig, false)) {
            ImageDecoderCompat.allowHardware(imageDecoder);
        } else {
            ImageDecoderCompat.disallowHardware(imageDecoder);
        }
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            ImageDecoderCompat.preferRgb565(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        int targetWidth = this.requestedWidth;
        // Integer.MIN_VALUE marks an unspecified dimension and is replaced by the source size; for
        // example, a 4000x3000 image with width unset targets width 4000.
        if (targetWidth == Integer.MIN_VALUE) {
            targetWidth = size.getWidth();
        }
        int targetHeight = this.requestedHeight;
        if (targetHeight == Integer.MIN_VALUE) {
            targetHeight = size.getHeight();
        }
        // One scale is applied to both source dimensions, which keeps the aspect ratio; for
        // example, a scale of 0.25 on 4000x3000 gives a 1000x750 target.
        float computeScale = downsampler.computeScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int scaledWidth = Math.round(size.getWidth() * computeScale);
        int scaledHeight = Math.round(computeScale * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        PreferredColorSpace preferredColorSpace = this.colorSpace;
        // With no color preference, the decoder's default color space is left untouched.
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and later, Display P3 is chosen only when requested and the source
                // reports a wide-gamut color space; every other case falls back to sRGB.
                imageDecoder.setTargetColorSpace(ColorSpace.get(preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                return;
            }
            // Below API 28, only sRGB is set, whatever the preference.
            imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
