/*
 * Maps each ExifOrientationPolicy ordinal to a fixed case number for switch statements:
 * RESPECT_PERFORMANCE to 1, IGNORE to 2, RESPECT_ALL to 3.
 */
package app.bitmap;

import coil.decode.ExifOrientationPolicy;

public abstract class ExifOrientationSwitchMap {

    public static final int[] $SwitchMap$coil$decode$ExifOrientationPolicy;

    static {
        int[] ordinals = new int[ExifOrientationPolicy.values().length];
        try {
            ordinals[ExifOrientationPolicy.RESPECT_PERFORMANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExifOrientationPolicy.IGNORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExifOrientationPolicy.RESPECT_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$decode$ExifOrientationPolicy = ordinals;
    }
}
