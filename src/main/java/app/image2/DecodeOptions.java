/*
 * Holds fixed decoding settings set once by the no-argument constructor: interpolation,
 * antialiasing and dithering all on, a density of 4, and the EXIF orientation policy
 * RESPECT_PERFORMANCE.
 */
package app.image2;

import coil.decode.ExifOrientationPolicy;

public final class DecodeOptions {
    public final boolean enableAntialias;
    public final boolean enableDither;
    public final boolean enableInterpolation;
    public final ExifOrientationPolicy exifPolicy;
    public final int density;

    public DecodeOptions() {
        ExifOrientationPolicy exifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.enableInterpolation = true;
        this.enableAntialias = true;
        this.enableDither = true;
        this.density = 4;
        this.exifPolicy = exifOrientationPolicy;
    }
}
